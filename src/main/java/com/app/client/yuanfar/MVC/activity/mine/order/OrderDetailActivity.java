/*
 * Shows one shop order, fetched by the id passed in the intent, and turns its status and fields
 * into which panels and buttons are visible. onResume reloads the detail every time. Each action
 * that changes the order on the server (confirm receipt, refund request, return tracking number,
 * invoice request) reloads it again on success, and showOrderDetail redraws from the new
 * detailModel. The two bottom buttons are reused, and their meaning depends on status. onClick
 * reads the status again from detailModel to pick the action, so its branches must match the
 * labels set in showOrderDetail. Deleting the order and the final "back" button close the screen;
 * paying, reviewing and customer service open other screens.
 */
package com.app.client.yuanfar.MVC.activity.mine.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.UtilManager;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.MyWebViewActivity;
import com.app.client.yuanfar.MVC.activity.mine.CommonProblemActivity;
import com.app.client.yuanfar.MVC.activity.shop.ShopPayingActivity;
import com.app.client.yuanfar.MVC.adapter.OrderDetailAdapter;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.MVC.model.mine.MineOrderDetailModel;
import com.app.client.yuanfar.MVC.popwindow.AppAlertPopWindow;
import com.app.client.yuanfar.MVC.popwindow.InvoiceApplyPopWindow;
import com.app.client.yuanfar.MVC.popwindow.ReturnGoodsApplyPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.hjq.gson.factory.GsonFactory;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课本商城订单详情：商品、地址、金额和时间，底部按钮随订单状态变化(与订单列表一致)，
 * 以及申请退款、填写退货快递单号、申请和查看发票
 * 订单状态：0待付款 1待发货 2待收货 3待评价 4已完成，大于4为退款售后(显示status_str)
 */
public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.orderDetailLogisticsLayout)
    LinearLayout orderDetailLogisticsLayout;
    @BindView(R.id.orderPublicAddressIcon)
    ImageView orderPublicAddressIcon;
    @BindView(R.id.orderPublicAddressNameTv)
    TextView orderPublicAddressNameTv;
    @BindView(R.id.orderPublicAddressPhoneTv)
    TextView orderPublicAddressPhoneTv;
    @BindView(R.id.orderPublicAddressDetailTv)
    TextView orderPublicAddressDetailTv;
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
    @BindView(R.id.orderDetailPayWayTv)
    TextView orderDetailPayWayTv;
    @BindView(R.id.orderDetailPayWayLayout)
    LinearLayout orderDetailPayWayLayout;
    @BindView(R.id.orderDetailPayTimeTv)
    TextView orderDetailPayTimeTv;
    @BindView(R.id.orderDetailPayTimeLayout)
    LinearLayout orderDetailPayTimeLayout;
    @BindView(R.id.orderDetailStatusTv)
    TextView orderDetailStatusTv;
    @BindView(R.id.orderDetailApplyFpTv)
    RoundTextView orderDetailApplyFpTv;
    @BindView(R.id.orderDetailLogisticsCompanyTv)
    TextView orderDetailLogisticsCompanyTv;
    @BindView(R.id.orderDetailLogisticsNumberTv)
    TextView orderDetailLogisticsNumberTv;
    @BindView(R.id.orderDetailLogisticsNumberET)
    EditText orderDetailLogisticsNumberET;
    @BindView(R.id.orderDetailLogisticsSubmitTv)
    DesigbableTextView orderDetailLogisticsSubmitTv;
    @BindView(R.id.orderDetailBackMoneyReasonTv)
    TextView orderDetailBackMoneyReasonTv;
    @BindView(R.id.orderDetailBackMoneyReasonLayout)
    RoundLinearLayout orderDetailBackMoneyReasonLayout;
    @BindView(R.id.orderDetailShopperWarTv)
    TextView orderDetailShopperWarTv;
    @BindView(R.id.orderDetailShopperWarLayout)
    RoundLinearLayout orderDetailShopperWarLayout;
    @BindView(R.id.orderBottomStatusPriceTv)
    TextView orderBottomStatusPriceTv;
    @BindView(R.id.orderBottomStatusPriceLayout)
    LinearLayout orderBottomStatusPriceLayout;
    @BindView(R.id.orderBottomStatusCustomerTv)
    TextView orderBottomStatusCustomerTv;
    @BindView(R.id.orderBottomStatusBackMoneyTv)
    TextView orderBottomStatusBackMoneyTv;
    @BindView(R.id.orderBottomStatusRightTv)
    RoundTextView orderBottomStatusRightTv;
    @BindView(R.id.orderBottomStatusLeftTv)
    RoundTextView orderBottomStatusLeftTv;
    @BindView(R.id.orderDetailLogisticsParentLayout)
    RoundLinearLayout orderDetailLogisticsParentLayout;
    @BindView(R.id.orderDetailSubLogNoLayout)
    LinearLayout orderDetailSubLogNoLayout;
    @BindView(R.id.orderDetailShopperResultTv)
    TextView orderDetailShopperResultTv;
    @BindView(R.id.orderDetailLogisticsNumberUpdateTv)
    TextView orderDetailLogisticsNumberUpdateTv;
    @BindView(R.id.orderDetailCouponMoneyTv)
    TextView orderDetailCouponMoneyTv;
    @BindView(R.id.orderDetailRealMoneyTv)
    TextView orderDetailRealMoneyTv;
    @BindView(R.id.orderDetailCouponMoneyLayout)
    LinearLayout orderDetailCouponMoneyLayout;
    @BindView(R.id.orderDetailRealMoneyLayout)
    LinearLayout orderDetailRealMoneyLayout;
    @BindView(R.id.orderDetailFaPiaoLayout)
    LinearLayout orderDetailFaPiaoLayout;
    @BindView(R.id.orderFaPiaoStatusTv)
    TextView orderFaPiaoStatusTv;
    @BindView(R.id.orderDetailLookFpTv)
    RoundTextView orderDetailLookFpTv;
    @BindView(R.id.orderDetailScoreMoneyLayout)
    LinearLayout orderDetailScoreMoneyLayout;
    @BindView(R.id.orderDetailScoreMoneyTv)
    TextView orderDetailScoreMoneyTv;

    /**
     * Replaced in initData by the "orderId" extra, which is null if the caller left it out; sent
     * with every request.
     */
    private String orderId = "";
    /**
     * Null until the first successful load; the click branches that read it return or do nothing
     * while it is null.
     */
    private MineOrderDetailModel detailModel;
    /**
     * Bound to dataSource once in initData, and refreshed through notifyDataSetChanged after that
     * list is refilled.
     */
    private OrderDetailAdapter orderDetailAdapter;
    /**
     * 订单商品，只清空后重新填充，不替换
     */
    private List<MineOrderDetailModel.MineOrderDetailInfoModel> dataSource = new ArrayList<>();
    /**
     * 本界面内是否已提醒发货
     */
    private boolean isReminded = false;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("订单详情");
        orderId = getIntent().getStringExtra("orderId");

        // Adapter and layout manager are set up before any load, so each later load only has to
        // refill dataSource.
        orderDetailAdapter = new OrderDetailAdapter(this, dataSource);
        orderDetailRv.setLayoutManager(new LinearLayoutManager(this));
        orderDetailRv.setAdapter(orderDetailAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到本界面都重新获取，付款、评价等之后状态是最新的
        loadOrderDetailData();
    }

    //获取订单详情
    private void loadOrderDetailData() {
        // On success the JSON is parsed into detailModel and the screen is redrawn; on failure the
        // message is toasted, and the previous detailModel and screen stay as they were.
        RequestWay.mineOrderDetail(orderId, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean success, String gsonString, String errorMsg) {
                if (success) {
                    // detailModel is replaced wholesale, so the screen reflects only this
                    // response.
                    detailModel = GsonFactory.getSingletonGson().fromJson(gsonString, MineOrderDetailModel.class);
                    showOrderDetail();
                } else {
                    DialogTool.showMyToast(OrderDetailActivity.this, errorMsg);
                }
            }
        }, this));
    }

    private void showOrderDetail() {
        // If the bound views are no longer set, drawing would throw, so nothing is drawn;
        // orderDetailRv is checked on behalf of all of them.
        if (orderDetailRv == null) {
            return;
        }
        // The response must carry an order with an info list, because neither is checked for null
        // here.
        MineOrderDetailModel.MineOrderDetailOrderModel order = detailModel.getOrder();
        int status = order.getStatus();

        // Clear and addAll on the shared list, then a full refresh, because the adapter holds this
        // exact list instance.
        dataSource.clear();
        dataSource.addAll(order.getInfo());
        orderDetailAdapter.notifyDataSetChanged();

        //收货地址，不可修改
        if (detailModel.getAddress() != null) {
            orderPublicAddressNameTv.setText(detailModel.getAddress().getName());
            orderPublicAddressPhoneTv.setText(detailModel.getAddress().getMobile());
            // Region and detail parts are joined with no separator between them.
            orderPublicAddressDetailTv.setText(detailModel.getAddress().getAddress() + detailModel.getAddress().getAddress_detail());
        }
        // The arrow is hidden even when no address came back, so the address row never looks
        // tappable on this screen.
        orderPublicAddressArrowImg.setVisibility(View.INVISIBLE);

        //订单信息
        orderDetailNumberTv.setText(order.getOut_trade_no());
        orderDetailCreatTimeTv.setText(order.getCreate_time());
        // Amounts print with two decimals in the default locale, e.g. 12.5 becomes "￥12.50".
        orderDetailMoneyTv.setText(String.format("￥%.2f", order.getMoney()));
        orderDetailStatusTv.setText(order.getStatus_str());
        // 未付款的订单没有支付方式、支付时间和实付金额
        orderDetailPayWayLayout.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        // getPayWayName maps the two known codes and passes any other code through unchanged.
        orderDetailPayWayTv.setText(getPayWayName(order.getPay_type()));
        orderDetailPayTimeLayout.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        orderDetailPayTimeTv.setText(order.getPay_time());
        // The coupon and points rows appear only for amounts above zero and show them as
        // deductions, e.g. a coupon of 3 shows "-￥3.00".
        orderDetailCouponMoneyLayout.setVisibility(order.getCoupon_money() > 0 ? View.VISIBLE : View.GONE);
        orderDetailCouponMoneyTv.setText(String.format("-￥%.2f", order.getCoupon_money()));
        orderDetailScoreMoneyLayout.setVisibility(order.getPoint_money() > 0 ? View.VISIBLE : View.GONE);
        orderDetailScoreMoneyTv.setText(String.format("-￥%.2f", order.getPoint_money()));
        // The paid amount follows the same unpaid rule as the pay-way and pay-time rows.
        orderDetailRealMoneyLayout.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        orderDetailRealMoneyTv.setText(String.format("￥%.2f", order.getPay_money()));

        //发票：已付款且不在退款售后中的订单可申请
        orderDetailFaPiaoLayout.setVisibility(status >= 1 && status <= 4 ? View.VISIBLE : View.GONE);
        // Invoice status 0 shows 未申请, 1 shows 已申请, and any other value shows 已开具.
        orderFaPiaoStatusTv.setText(order.getInvoice_status() == 0 ? "未申请" : (order.getInvoice_status() == 1 ? "已申请" : "已开具"));
        // The apply button shows only while no invoice has been requested; the view button depends
        // on an invoice URL being present, not on the status.
        orderDetailApplyFpTv.setVisibility(order.getInvoice_status() == 0 ? View.VISIBLE : View.GONE);
        orderDetailLookFpTv.setVisibility(TextUtils.isEmpty(order.getInvoice_url()) ? View.GONE : View.VISIBLE);

        //退款原因、商家提示和处理结果
        boolean isRefund = !TextUtils.isEmpty(order.getRefund_reason());
        // A refund counts as present whenever refund_reason is non-empty, whatever the status.
        orderDetailBackMoneyReasonLayout.setVisibility(isRefund ? View.VISIBLE : View.GONE);
        orderDetailBackMoneyReasonTv.setText(order.getRefund_reason());
        // The panel shows if either text is set, and each text row hides on its own; e.g. a
        // warning with no result shows the panel and the warning row, with the result row gone.
        orderDetailShopperWarLayout.setVisibility(TextUtils.isEmpty(order.getShopper_warn()) && TextUtils.isEmpty(order.getShopper_result()) ? View.GONE : View.VISIBLE);
        orderDetailShopperWarTv.setVisibility(TextUtils.isEmpty(order.getShopper_warn()) ? View.GONE : View.VISIBLE);
        orderDetailShopperWarTv.setText(order.getShopper_warn());
        orderDetailShopperResultTv.setVisibility(TextUtils.isEmpty(order.getShopper_result()) ? View.GONE : View.VISIBLE);
        orderDetailShopperResultTv.setText(order.getShopper_result());

        //物流：已发货的订单显示快递公司和单号；已发货后申请退款需寄回商品，填写退货快递单号
        boolean isSend = !TextUtils.isEmpty(order.getExpress_no());
        // Return shipping is requested only when there is both a refund reason and an outbound
        // tracking number; a refund before shipping needs no return.
        boolean isReturnGoods = isRefund && isSend;
        // Both the outer card and the inner row follow isSend.
        orderDetailLogisticsParentLayout.setVisibility(isSend ? View.VISIBLE : View.GONE);
        orderDetailLogisticsLayout.setVisibility(isSend ? View.VISIBLE : View.GONE);
        orderDetailLogisticsCompanyTv.setText(order.getExpress_company());
        orderDetailLogisticsNumberTv.setText(order.getExpress_no());
        // Hidden when no return is needed; its inner widgets below are set only when it is shown.
        orderDetailSubLogNoLayout.setVisibility(isReturnGoods ? View.VISIBLE : View.GONE);
        if (isReturnGoods) {
            // Each reload rewrites the field from refund_mail_no, which replaces anything typed
            // but not yet submitted.
            boolean hasMailNo = !TextUtils.isEmpty(order.getRefund_mail_no());
            // 已提交的单号只读，点"修改"后才可编辑
            orderDetailLogisticsNumberET.setText(order.getRefund_mail_no());
            orderDetailLogisticsNumberET.setEnabled(!hasMailNo);
            orderDetailLogisticsSubmitTv.setVisibility(hasMailNo ? View.GONE : View.VISIBLE);
            orderDetailLogisticsNumberUpdateTv.setVisibility(hasMailNo ? View.VISIBLE : View.GONE);
        }

        //底部：待付款显示金额，其他状态显示客服；退款售后显示状态文字
        orderBottomStatusPriceLayout.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        // Shows the order total (money), not pay_money, because the paid-amount row is hidden for
        // unpaid orders.
        orderBottomStatusPriceTv.setText(String.format("￥%.2f", order.getMoney()));
        // Customer service shows for every status above 0, including refund statuses; above 4 the
        // status text shows beside it, e.g. status 6 shows both.
        orderBottomStatusCustomerTv.setVisibility(status > 0 ? View.VISIBLE : View.GONE);
        orderBottomStatusBackMoneyTv.setVisibility(status > 4 ? View.VISIBLE : View.GONE);
        orderBottomStatusBackMoneyTv.setText(order.getStatus_str());

        // The remind button is greyed out only when this screen has already sent a reminder and
        // the order is still at status 1. isReminded is never reset, but the status check stops it
        // affecting the button once the order moves on.
        boolean remindDone = isReminded && status == 1;
        orderBottomStatusRightTv.setEnabled(!remindDone);
        // The colour is set on every redraw because the same button serves every status; otherwise
        // a grey left from reminding would carry over to the next role.
        orderBottomStatusRightTv.setBackgroundColor(remindDone ? Color.GRAY : Color.parseColor("#FF4D4D"));
        // Button roles by status: 0 delete/pay, 1 refund/remind, 2 refund/confirm receipt, 3
        // refund/review; any other status hides the left button, and the right one only closes the
        // screen.
        if (status == 0) {
            orderBottomStatusLeftTv.setVisibility(View.VISIBLE);
            orderBottomStatusLeftTv.setText("删除订单");
            orderBottomStatusRightTv.setVisibility(View.VISIBLE);
            orderBottomStatusRightTv.setText("去付款");
        } else if (status == 1) {
            orderBottomStatusLeftTv.setVisibility(View.VISIBLE);
            orderBottomStatusLeftTv.setText("申请退款");
            orderBottomStatusRightTv.setVisibility(View.VISIBLE);
            orderBottomStatusRightTv.setText("提醒发货");
        } else if (status == 2) {
            orderBottomStatusLeftTv.setVisibility(View.VISIBLE);
            orderBottomStatusLeftTv.setText("申请退款");
            orderBottomStatusRightTv.setVisibility(View.VISIBLE);
            orderBottomStatusRightTv.setText("确认收货");
        } else if (status == 3) {
            orderBottomStatusLeftTv.setVisibility(View.VISIBLE);
            orderBottomStatusLeftTv.setText("申请退款");
            orderBottomStatusRightTv.setVisibility(View.VISIBLE);
            orderBottomStatusRightTv.setText("去评价");
        } else {
            orderBottomStatusLeftTv.setVisibility(View.GONE);
            orderBottomStatusLeftTv.setText("");
            orderBottomStatusRightTv.setVisibility(View.VISIBLE);
            orderBottomStatusRightTv.setText("返回我的");
        }
    }

    /**
     * 支付方式：ali支付宝，wx微信
     */
    private String getPayWayName(String payType) {
        // Codes other than the two known ones are returned as they are; a null pay_type therefore
        // shows as empty text.
        if ("ali".equals(payType)) {
            return "支付宝";
        } else if ("wx".equals(payType)) {
            return "微信";
        }
        return payType;
    }

    @OnClick({R.id.orderDetailApplyFpTv, R.id.orderDetailLogisticsSubmitTv, R.id.orderBottomStatusCustomerTv, R.id.orderBottomStatusRightTv, R.id.orderBottomStatusLeftTv, R.id.orderDetailLogisticsNumberUpdateTv, R.id.orderDetailLookFpTv, R.id.orderPublicAddressLayout, R.id.orderDetailCopyLogisTv})
    public void onClick(View v) {
        // One handler serves nine views, chosen by id.
        switch (v.getId()) {
            case R.id.orderPublicAddressLayout:
                // 订单的收货地址不可修改
                break;
            case R.id.orderBottomStatusCustomerTv:
                // 联系客服
                Intent customerIntent = new Intent(this, CommonProblemActivity.class);
                customerIntent.putExtra("type", "2");
                startActivity(customerIntent);
                break;
            case R.id.orderBottomStatusLeftTv:
                // Before the first load completes there is no status to decide by, so the tap is
                // ignored.
                if (detailModel == null) {
                    return;
                }
                // Mirrors showOrderDetail: the left button reads 删除订单 only at status 0 and 申请退款
                // otherwise, and it is hidden above status 3, so the refund branch runs for
                // statuses 1 to 3.
                if (detailModel.getOrder().getStatus() == 0) {
                    deleteOrderAction();
                } else {
                    applyRefundAction();
                }
                break;
            case R.id.orderBottomStatusRightTv:
                if (detailModel == null) {
                    return;
                }
                // The status is read again from the last loaded model; this chain must match the
                // right-button labels set in showOrderDetail.
                int status = detailModel.getOrder().getStatus();
                if (status == 0) {
                    //去付款
                    Intent payIntent = new Intent(this, ShopPayingActivity.class);
                    payIntent.putExtra("orderId", orderId);
                    startActivity(payIntent);
                } else if (status == 1) {
                    // After a reminder the button is disabled while the status stays 1, so this
                    // branch cannot run twice on this screen.
                    remindSendGoods();
                } else if (status == 2) {
                    confirmReceviced();
                } else if (status == 3) {
                    Intent discussIntent = new Intent(this, OrderDetailDiscussActivity.class);
                    discussIntent.putExtra("orderId", orderId);
                    discussIntent.putExtra("isScoreOrder", false);//是否是积分订单
                    startActivity(discussIntent);
                } else {
                    // Status 4 and refund statuses show 返回我的, which closes this screen.
                    finish();
                }
                break;
            case R.id.orderDetailApplyFpTv:
                // Needs only orderId, so it works even before detailModel loads; a successful
                // submit reloads the detail so the invoice status and buttons update.
                InvoiceApplyPopWindow invoiceApplyPopWindow = new InvoiceApplyPopWindow(this, orderId);
                invoiceApplyPopWindow.setSubmitCompleteListener(new InvoiceApplyPopWindow.OnSubmitCompleteListener() {
                    @Override
                    public void onSubmitSuccess() {
                        loadOrderDetailData();
                    }
                });
                invoiceApplyPopWindow.showPopupWindow();
                break;
            case R.id.orderDetailLookFpTv:
                if (detailModel != null) {
                    // Opens the invoice URL in MyWebViewActivity with the title 发票.
                    UtilManager.jumpWebViewActivity(this, new WebViewParams("发票", detailModel.getOrder().getInvoice_url()), MyWebViewActivity.class);
                }
                break;
            case R.id.orderDetailCopyLogisTv:
                if (detailModel != null) {
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the outbound tracking number as plain text under the label
                    // express_no.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("express_no", detailModel.getOrder().getExpress_no()));
                    DialogTool.showMyToast(this, "已复制快递单号");
                }
                break;
            case R.id.orderDetailLogisticsNumberUpdateTv:
                //修改退货快递单号
                orderDetailLogisticsNumberET.setEnabled(true);
                orderDetailLogisticsNumberET.requestFocus();
                orderDetailLogisticsSubmitTv.setVisibility(View.VISIBLE);
                orderDetailLogisticsNumberUpdateTv.setVisibility(View.GONE);
                break;
            case R.id.orderDetailLogisticsSubmitTv:
                submitRefundMail();
                break;
        }
    }

    //删除订单
    private void deleteOrderAction() {
        // Asks for confirmation first; only the confirm callback sends the request, with a loading
        // dialog shown until the response arrives.
        AppAlertPopWindow alertPopWindow = new AppAlertPopWindow(this, "确定删除该订单？");
        alertPopWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                DialogTool.showLoading(OrderDetailActivity.this, "");
                RequestWay.deleteOrder(orderId, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean success, String gsonString, String errorMsg) {
                        DialogTool.dissmissLoading();
                        if (success) {
                            DialogTool.showMyToast(OrderDetailActivity.this, "删除成功");
                            // The order no longer exists, so the screen closes instead of
                            // reloading.
                            finish();
                        } else {
                            DialogTool.showMyToast(OrderDetailActivity.this, errorMsg);
                        }
                    }
                }, OrderDetailActivity.this));
            }
        });
        alertPopWindow.showPopupWindow();
    }

    //提醒发货
    private void remindSendGoods() {
        DialogTool.showLoading(this, "");
        // The loading dialog is dismissed first in the callback, whatever the outcome.
        RequestWay.orderRemindSend(orderId, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean success, String gsonString, String errorMsg) {
                DialogTool.dissmissLoading();
                if (success) {
                    DialogTool.showMyToast(OrderDetailActivity.this, "已提醒");
                    // 本界面内只提醒一次
                    isReminded = true;
                    // The button is greyed and disabled at once, without a reload; later reloads
                    // keep this state through isReminded while the status stays 1.
                    orderBottomStatusRightTv.setBackgroundColor(Color.GRAY);
                    orderBottomStatusRightTv.setEnabled(false);
                } else {
                    DialogTool.showMyToast(OrderDetailActivity.this, errorMsg);
                }
            }
        }, this));
    }

    //确认收货
    private void confirmReceviced() {
        AppAlertPopWindow alertPopWindow = new AppAlertPopWindow(this, "确定已收到该订单商品？");
        alertPopWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                DialogTool.showLoading(OrderDetailActivity.this, "");
                RequestWay.orderConfirmReceviced(orderId, "1", new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean success, String gsonString, String errorMsg) {
                        DialogTool.dissmissLoading();
                        if (success) {
                            DialogTool.showMyToast(OrderDetailActivity.this, "确认收货成功");
                            // Reloads so the new status moves the right button to its next role.
                            loadOrderDetailData();
                        } else {
                            DialogTool.showMyToast(OrderDetailActivity.this, errorMsg);
                        }
                    }
                }, OrderDetailActivity.this));
            }
        });
        alertPopWindow.showPopupWindow();
    }

    //申请退款：填写手机号和退款原因
    private void applyRefundAction() {
        ReturnGoodsApplyPopWindow applyPopWindow = new ReturnGoodsApplyPopWindow(this);
        applyPopWindow.setSubmitCompleteListener(new ReturnGoodsApplyPopWindow.OnSubmitCompleteListener() {
            @Override
            public void onConfirmClick(String phone, String reason) {
                // The keys order_id, mobile and reason carry the order and the popup's two inputs.
                Map<String, String> params = new HashMap<>();
                params.put("order_id", orderId);
                params.put("mobile", phone);
                params.put("reason", reason);
                DialogTool.showLoading(OrderDetailActivity.this, "");
                RequestWay.applyRefundMoney(params, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean success, String gsonString, String errorMsg) {
                        DialogTool.dissmissLoading();
                        if (success) {
                            DialogTool.showMyToast(OrderDetailActivity.this, "申请已提交");
                            // Reloads so the refund reason, status text and buttons reflect the
                            // request.
                            loadOrderDetailData();
                        } else {
                            DialogTool.showMyToast(OrderDetailActivity.this, errorMsg);
                        }
                    }
                }, OrderDetailActivity.this));
            }
        });
        applyPopWindow.showPopupWindow();
    }

    //提交退货快递单号
    private void submitRefundMail() {
        // The input is trimmed, so text made only of spaces counts as empty and is rejected with a
        // toast before any request is sent.
        String mailNo = orderDetailLogisticsNumberET.getText().toString().trim();
        if (TextUtils.isEmpty(mailNo)) {
            DialogTool.showMyToast(this, "请输入退货快递单号");
            return;
        }
        DialogTool.showLoading(this, "");
        RequestWay.submitRefundMail(orderId, mailNo, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean success, String gsonString, String errorMsg) {
                DialogTool.dissmissLoading();
                if (success) {
                    DialogTool.showMyToast(OrderDetailActivity.this, "提交成功");
                    // On reload, a returned refund_mail_no locks the field again and brings back
                    // the 修改 button.
                    loadOrderDetailData();
                } else {
                    DialogTool.showMyToast(OrderDetailActivity.this, errorMsg);
                }
            }
        }, this));
    }
}
