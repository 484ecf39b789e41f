/*
 * Shows one points-shop order. It reads an order id from the launching intent, requests the order
 * detail, parses the JSON into ScoreOrderDetailModel, and fills the address, order info, logistics
 * and bottom action bar from it. The numeric order status decides which rows and buttons are
 * visible and what the right-hand button says. The click handler reads the same status from
 * detailModel, which is set only after a successful load, to choose an action. Confirming receipt
 * and submitting an invoice both reload the detail, so the status-driven layout is rebuilt from
 * the server's new state.
 */
package com.app.client.yuanfar.MVC.activity.mine.scoreshop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.mine.CommonProblemActivity;
import com.app.client.yuanfar.MVC.adapter.ScoreOrderDetailAdapter;
import com.app.client.yuanfar.MVC.model.mine.ScoreOrderDetailModel;
import com.app.client.yuanfar.MVC.popwindow.AppAlertPopWindow;
import com.app.client.yuanfar.MVC.popwindow.InvoiceApplyPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.hjq.gson.factory.GsonFactory;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class ScoreShopHistoryDetailActivity extends BaseActivity {
    @BindView(R.id.orderPublicAddressNameTv)
    TextView orderPublicAddressNameTv;
    @BindView(R.id.orderPublicAddressPhoneTv)
    TextView orderPublicAddressPhoneTv;
    @BindView(R.id.orderPublicAddressDetailTv)
    TextView orderPublicAddressDetailTv;
    @BindView(R.id.orderPublicAddressIcon)
    ImageView orderPublicAddressIcon;
    @BindView(R.id.orderDetailLogisticsLayout)
    LinearLayout orderDetailLogisticsLayout;
    @BindView(R.id.orderPublicAddressArrowImg)
    ImageView orderPublicAddressArrowImg;
    @BindView(R.id.orderDetailRv)
    RecyclerView orderDetailRv;
    @BindView(R.id.orderDetailNumberTv)
    TextView orderDetailNumberTv;
    @BindView(R.id.orderDetailCreatTimeTv)
    TextView orderDetailCreatTimeTv;
    @BindView(R.id.orderDetailMoneyTv)
    TextView orderDetailMoneyTv;
    @BindView(R.id.orderDetailPayTimeTv)
    TextView orderDetailPayTimeTv;
    @BindView(R.id.orderDetailStatusTv)
    TextView orderDetailStatusTv;
    @BindView(R.id.orderDetailLogisticsCompanyTv)
    TextView orderDetailLogisticsCompanyTv;
    @BindView(R.id.orderDetailLogisticsNumberTv)
    TextView orderDetailLogisticsNumberTv;
    @BindView(R.id.orderDetailPayTimeLayout)
    LinearLayout orderDetailPayTimeLayout;
    @BindView(R.id.orderBottomStatusCustomerTv)
    TextView orderBottomStatusCustomerTv;
    @BindView(R.id.orderBottomStatusBackMoneyTv)
    TextView orderBottomStatusBackMoneyTv;
    @BindView(R.id.orderBottomStatusLeftTv)
    RoundTextView orderBottomStatusLeftTv;
    @BindView(R.id.orderBottomStatusRightTv)
    RoundTextView orderBottomStatusRightTv;
    @BindView(R.id.orderDetailApplyFpTv)
    RoundTextView orderDetailApplyFpTv;
    @BindView(R.id.orderDetailLogisticsParentLayout)
    RoundLinearLayout orderDetailLogisticsParentLayout;
    @BindView(R.id.orderBottomStatusPriceTv)
    TextView orderBottomStatusPriceTv;
    @BindView(R.id.orderBottomStatusPriceLayout)
    LinearLayout orderBottomStatusPriceLayout;
    private ScoreOrderDetailAdapter orderDetailAdapter;

    /**
     * Replaced in initData by the intent extra, which is null when the launching intent carries no
     * orderId. That value is then sent as-is with every request on this screen.
     */
    private String orderId = "";
    /**
     * Set only by a successful detail load, and read by the click handler to pick actions by
     * status.
     */
    private ScoreOrderDetailModel detailModel;
    /**
     * Backing list handed to the adapter. Each successful load clears it and adds the single
     * order, so it holds at most one entry.
     */
    private List<ScoreOrderDetailModel.ScoreOrderDetailOrderModel> dataSource = new ArrayList<>();

    @Override
    public int getContentViewResId() {
        return R.layout.activity_score_shop_history_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("订单详情");
        orderId = getIntent().getStringExtra("orderId");

        // The adapter is created before the first request so the callback has something to notify.
        // The list stays empty until a load succeeds.
        orderDetailAdapter = new ScoreOrderDetailAdapter(this, dataSource);
        orderDetailRv.setLayoutManager(new LinearLayoutManager(this));
        orderDetailRv.setAdapter(orderDetailAdapter);

        loadScoreShopDetailData();
    }

    /**
     * Fetches the order detail for orderId and, on success, rewrites every status-dependent view;
     * on failure it leaves the screen as it was. It runs from initData and again after receipt
     * confirmation and invoice submission, so each branch below sets both visibility and text
     * rather than relying on layout defaults.
     */
    private void loadScoreShopDetailData() {
        RequestWay.scoreOrderDetail(orderId, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean success, String strGsonResult, String orderInfo) {
                if (success) {
                    detailModel = GsonFactory.getSingletonGson().fromJson(strGsonResult, ScoreOrderDetailModel.class);
                    // The shared list is refilled in place before notifyDataSetChanged, keeping
                    // the adapter's rows in step with the new order.
                    dataSource.clear();
                    dataSource.add(detailModel.getOrder());
                    orderDetailAdapter.notifyDataSetChanged();

                    // The address block is filled only when the response carries one; otherwise
                    // the name, phone and address views keep their previous text.
                    if (detailModel.getAddress() != null) {
                        orderPublicAddressNameTv.setText(detailModel.getAddress().getName());
                        orderPublicAddressPhoneTv.setText(detailModel.getAddress().getMobile());
                        // Address and address detail are joined with no separator.
                        orderPublicAddressDetailTv.setText(detailModel.getAddress().getAddress() + detailModel.getAddress().getAddress_detail());
                    }
                    // INVISIBLE rather than GONE, so the arrow's space in the address row is kept.
                    orderPublicAddressArrowImg.setVisibility(View.INVISIBLE);

                    orderDetailNumberTv.setText(detailModel.getOrder().getOut_trade_no());
                    orderDetailCreatTimeTv.setText(detailModel.getOrder().getCreate_time());
                    // %d requires getPoint() to return an integer type; for example, a point value
                    // of 200 is shown as 200积分.
                    orderDetailMoneyTv.setText(String.format("%d积分", detailModel.getOrder().getInfo().getPoint()));
                    orderDetailPayTimeTv.setText(detailModel.getOrder().getPay_time());
                    // Pay time is hidden only for status 0, the state whose bottom bar offers 支付.
                    // For example, status 0 gives GONE and status 2 gives VISIBLE.
                    orderDetailPayTimeLayout.setVisibility(detailModel.getOrder().getStatus() == 0 ? View.GONE : View.VISIBLE);

                    orderDetailStatusTv.setText(detailModel.getOrder().getStatus_str());
                    // The invoice button appears only at status 3; INVISIBLE keeps its slot in the
                    // row for every other status.
                    orderDetailApplyFpTv.setVisibility(detailModel.getOrder().getStatus() == 3 ? View.VISIBLE : View.INVISIBLE);

                    orderDetailLogisticsParentLayout.setVisibility(View.VISIBLE);
                    orderDetailLogisticsCompanyTv.setText(detailModel.getOrder().getExpress_company());
                    orderDetailLogisticsNumberTv.setText(detailModel.getOrder().getExpress_no());

                    // The bottom price block is shown only for status 0, the same case as the 支付
                    // button.
                    orderBottomStatusPriceLayout.setVisibility(detailModel.getOrder().getStatus() == 0 ? View.VISIBLE : View.GONE);

                    // These two lines split the bottom text links by status: 1 to 4 show the
                    // customer-service link, 5 and above show the refund link, and 0 or below
                    // shows neither. For example, status 4 leaves the customer link visible and
                    // the refund link gone.
                    orderBottomStatusCustomerTv.setVisibility(detailModel.getOrder().getStatus() > 0 && detailModel.getOrder().getStatus() <= 4 ? View.VISIBLE : View.GONE);
                    orderBottomStatusBackMoneyTv.setVisibility(detailModel.getOrder().getStatus() > 4 ? View.VISIBLE : View.GONE);

                    // Bottom buttons per status: 0 shows left 删除订单 and right 支付; 1 shows right
                    // 提醒发货; 2 shows right 确定收货; 3 shows right 去评价; 4 and any other value show
                    // right 返回我的.
                    if (detailModel.getOrder().getStatus() == 0) {
                        orderBottomStatusLeftTv.setVisibility(View.VISIBLE);
                        orderBottomStatusLeftTv.setText("删除订单");
                        orderBottomStatusRightTv.setVisibility(View.VISIBLE);
                        orderBottomStatusRightTv.setText("支付");
                    } else {
                        if (detailModel.getOrder().getStatus() == 1) {
                            orderBottomStatusLeftTv.setVisibility(View.GONE);
                            orderBottomStatusLeftTv.setText("申请退款");
                            orderBottomStatusRightTv.setVisibility(View.VISIBLE);
                            orderBottomStatusRightTv.setText("提醒发货");
                        } else if (detailModel.getOrder().getStatus() == 2) {
                            orderBottomStatusLeftTv.setVisibility(View.GONE);
                            orderBottomStatusLeftTv.setText("");
                            orderBottomStatusRightTv.setVisibility(View.VISIBLE);
                            orderBottomStatusRightTv.setText("确定收货");
                        } else if (detailModel.getOrder().getStatus() == 3) {
                            // Unlike the GONE used in the other branches, INVISIBLE here keeps the
                            // left button's slot occupied while hiding it.
                            orderBottomStatusLeftTv.setVisibility(View.INVISIBLE);
                            orderBottomStatusLeftTv.setText("申请退款");
                            orderBottomStatusRightTv.setVisibility(View.VISIBLE);
                            orderBottomStatusRightTv.setText("去评价");
                        } else if (detailModel.getOrder().getStatus() == 4) {
                            orderBottomStatusLeftTv.setVisibility(View.GONE);
                            orderBottomStatusLeftTv.setText("");
                            orderBottomStatusRightTv.setVisibility(View.VISIBLE);
                            orderBottomStatusRightTv.setText("返回我的");
                        } else {
                            orderBottomStatusLeftTv.setVisibility(View.GONE);
                            orderBottomStatusLeftTv.setText("");
                            orderBottomStatusRightTv.setVisibility(View.VISIBLE);
                            orderBottomStatusRightTv.setText("返回我的");
                        }
                    }
                }
            }
        }, this));
    }


    /**
     * The ids are listed as raw numbers. Each click is dispatched by matching v.getId() against
     * the R.id constants in the cases below, so a view whose id has no case does nothing.
     */
    @OnClick({2131297074, 2131297069, 2131297073, 2131297070})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.orderBottomStatusCustomerTv:
                // 联系客服
                Intent customerIntent = new Intent(this, CommonProblemActivity.class);
                customerIntent.putExtra("type", "2");
                startActivity(customerIntent);
                break;
            // The right button's action is chosen from the status of the last loaded detail,
            // matching the label that loadScoreShopDetailData gave it.
            case R.id.orderBottomStatusRightTv:
                ///提醒发货
                if (detailModel.getOrder().getStatus() == 1) {
                    // The loading dialog is shown before the request and dismissed first thing in
                    // the callback, whether the request succeeds or fails.
                    DialogTool.showLoading(this, "");
                    RequestWay.orderRemindReSend(orderId, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                        @Override
                        public void requestGsonResult(boolean success, String strGsonResult, String orderInfo) {
                            DialogTool.dissmissLoading();
                            if (success) {
                                DialogTool.showMyToast(ScoreShopHistoryDetailActivity.this, "已提醒");
                                // The button is greyed and disabled locally, with no reload.
                                // loadScoreShopDetailData never re-enables it, so it stays
                                // disabled while this activity instance lives.
                                orderBottomStatusRightTv.setBackgroundColor(Color.GRAY);
                                orderBottomStatusRightTv.setEnabled(false);
                            } else {
                                // On failure the server message in orderInfo is shown, and the
                                // button stays enabled so the reminder can be retried.
                                DialogTool.showMyToast(ScoreShopHistoryDetailActivity.this, orderInfo);
                            }
                        }
                    }, this));
                    //确认收货
                } else if (detailModel.getOrder().getStatus() == 2) {
                    // The receipt request is sent only after the user confirms this popup;
                    // dismissing it sends nothing.
                    AppAlertPopWindow alertPopWindow = new AppAlertPopWindow(this, "确定收货？");
                    alertPopWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
                        @Override
                        public void onConfirmClick() {
                            DialogTool.showLoading(ScoreShopHistoryDetailActivity.this, "");
                            RequestWay.orderConfirmReceviced(orderId, "2", new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                                @Override
                                public void requestGsonResult(boolean success, String strGsonResult, String orderInfo) {
                                    DialogTool.dissmissLoading();
                                    if (success) {
                                        DialogTool.showMyToast(ScoreShopHistoryDetailActivity.this, "确认收货成功");
                                        // Reloading moves the screen to the new status, so the
                                        // bottom bar labels and the right button's action follow
                                        // the server's state.
                                        loadScoreShopDetailData();
                                    } else {
                                        DialogTool.showMyToast(ScoreShopHistoryDetailActivity.this, orderInfo);
                                    }
                                }
                            }, ScoreShopHistoryDetailActivity.this));
                        }
                    });
                    alertPopWindow.showPopupWindow();
                } else if (detailModel.getOrder().getStatus() >= 4) {
                    // Status 4 and above use the right button only to close this screen.
                    finish();
                }
                break;
            case R.id.orderDetailApplyFpTv:
                // The popup receives orderId. On successful submission the detail is reloaded,
                // which refreshes the invoice button's visibility and the rest of the screen from
                // the new status.
                InvoiceApplyPopWindow invoiceApplyPopWindow = new InvoiceApplyPopWindow(this, orderId);
                invoiceApplyPopWindow.setSubmitCompleteListener(new InvoiceApplyPopWindow.OnSubmitCompleteListener() {
                    @Override
                    public void onSubmitSuccess() {
                        loadScoreShopDetailData();
                    }
                });
                invoiceApplyPopWindow.showPopupWindow();
                break;
        }
    }
}
