/*
 * Shows the confirm step for exchanging one shop item for points and submits the exchange. On
 * start it takes goodsId from the launching intent, asks the server for order data, and fills the
 * address, goods and points views from the parsed model. The address row opens an address list in
 * choose mode, and a returned choice replaces both the shown address and the address inside
 * orderModel. The exchange button sends goods_id, the remark and that address_id, then closes the
 * screen 1.5 seconds after a successful reply. orderModel is the shared state: the load callback
 * sets it, onActivityResult changes it and onClick reads it.
 */
package com.app.client.yuanfar.MVC.activity.mine.scoreshop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.mine.AddressListActivity;
import com.app.client.yuanfar.MVC.model.mine.AddressListModel;
import com.app.client.yuanfar.MVC.model.mine.ScoreConfirmOderModel;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.bumptech.glide.Glide;
import com.hjq.gson.factory.GsonFactory;
import com.kproduce.roundcorners.RoundRelativeLayout;

import java.util.HashMap;

public class ScoreShopConfirmOrderActivity extends BaseActivity {

    @Override
    public int getContentViewResId() {
        // The layout must contain every id bound to the fields below, or binding fails at start.
        return R.layout.activity_score_shop_confirm_order;
    }

    /**
     * initData replaces this value with the intent extra; if the extra is absent, getStringExtra
     * returns null rather than this empty default.
     */
    private String goodsId = "";
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("确认订单");
        goodsId = getIntent().getStringExtra("goodsId");
        // The order data is requested once per initData call; later address changes come only from
        // onActivityResult.
        loadScoreOrderConfirmData();
    }

    private void loadScoreOrderConfirmData(){
        // The loading dialog is dismissed as the first step of the callback, whether or not the
        // request succeeded.
        DialogTool.showLoading(this,"");
        RequestWay.scoreConfirmOrder(goodsId, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isSuccess, String dataJson, String message) {
                DialogTool.dissmissLoading();
                // On failure only the dialog is closed, so the views keep their layout defaults
                // and orderModel stays null.
                if (isSuccess) {
                    // Until this parse succeeds orderModel is null, which makes the exchange
                    // button refuse to submit.
                    orderModel = GsonFactory.getSingletonGson().fromJson(dataJson,ScoreConfirmOderModel.class);
                    // Set before the null check so that an order with no address leaves this
                    // placeholder showing.
                    orderPublicAddressDetailTv.setText("暂无地址");
                    if (orderModel.getAddress()!=null) {
                        orderPublicAddressNameTv.setText(orderModel.getAddress().getName());
                        orderPublicAddressPhoneTv.setText(orderModel.getAddress().getMobile());
                        // The two parts are joined with no separator, for example "A区" and "5号"
                        // give "A区5号".
                        orderPublicAddressDetailTv.setText(orderModel.getAddress().getAddress()+orderModel.getAddress().getAddress_detail());
                    }
                    if (orderModel.getGoods()!=null) {
                        Glide.with(ScoreShopConfirmOrderActivity.this).load(orderModel.getGoods().getPhoto())
                                .into(scoreOrderCouseIcon);
                        scoreOrderCourseNameTv.setText(orderModel.getGoods().getTitle());
                        scoreOrderCourseDesTv.setText(orderModel.getGoods().getIntro());
                        // The %d conversion needs an integer-typed point value; a point of 120
                        // shows as "120积分".
                        scoreOrderCoursePointTv.setText(String.format("%d积分",orderModel.getGoods().getPoint()));
                        scoreOrderPointTv.setText(String.format("%d积分",orderModel.getGoods().getMy_point()));
                    }
                }
            }
        },this));
    }

    @OnClick(value = {R.id.orderPublicAddressLayout,R.id.scoreOrderExchangeBtnTv})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.orderPublicAddressLayout:
                Intent intent = new Intent(this, AddressListActivity.class);
                intent.putExtra("isChoose", true);
                // Request code 1000 is the one onActivityResult checks for when the chosen address
                // comes back.
                startActivityForResult(intent, 1000);
                break;
            case R.id.scoreOrderExchangeBtnTv:
                // Submission needs both a loaded order and an address, whether the address came
                // from the server or from the chooser.
                if (orderModel == null || orderModel.getAddress()==null) {
                    DialogTool.showMyToast(this,"请选择收货地址");
                    return;
                }
                DialogTool.showLoading(this,"");
                // The anonymous HashMap subclass fills its three entries in an instance
                // initializer; the remark is read from the text box at click time and address_id
                // is turned into a string.
                RequestWay.scoreSubmitExchange(new HashMap<String, String>(){
                    {
                        put("goods_id", goodsId);
                        put("remark", scoreOrderRemarkET.getText().toString());
                        put("address_id",String.valueOf(orderModel.getAddress().getAddress_id()));
                    }
                }, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isSuccess, String dataJson, String message) {
                        DialogTool.dissmissLoading();
                        if (isSuccess) {
                            DialogTool.showMyToast(ScoreShopConfirmOrderActivity.this, "兑换成功~");
                            // The Handler is bound to the current thread's looper, so finish runs
                            // on that thread 1500 ms later, which leaves the success toast visible
                            // before the screen closes.
                            new Handler(new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message message) {
                                    finish();
                                    return false;
                                }
                            }).sendEmptyMessageDelayed(0, 1500);
                        } else {
                            // On failure the server's message is shown and the screen stays open
                            // so the user can retry.
                            DialogTool.showMyToast(ScoreShopConfirmOrderActivity.this, message);
                        }
                    }
                },this));
                break;
        }
    }

    //服务地址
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
    @BindView(R.id.orderPublicAddressLayout)
    RoundRelativeLayout orderPublicAddressLayout;

    //商品信息
    @BindView(R.id.scoreOrderCouseIcon)
    ImageView scoreOrderCouseIcon;
    @BindView(R.id.scoreOrderCourseNameTv)
    TextView scoreOrderCourseNameTv;
    @BindView(R.id.scoreOrderCourseDesTv)
    TextView scoreOrderCourseDesTv;
    @BindView(R.id.scoreOrderCoursePointTv)
    TextView scoreOrderCoursePointTv;

    //备注信息
    @BindView(R.id.scoreOrderRemarkET)
    EditText scoreOrderRemarkET;

    //支付
    @BindView(R.id.scoreOrderPointTv)
    TextView scoreOrderPointTv;

    /**
     * Null until the first successful load; read by the exchange click and updated by an address
     * choice.
     */
    private ScoreConfirmOderModel orderModel;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 together with result code 1001 is handled; any other result,
        // including a cancelled chooser, leaves the address unchanged.
        if (requestCode == 1000 && resultCode == 1001) {
            // The intent is read without a null check, so a result with these codes must carry
            // data.
            AddressListModel addressInfo = (AddressListModel) data.getSerializableExtra("addressInfo");
            if (addressInfo != null) {
                orderPublicAddressNameTv.setText(addressInfo.getName());
                orderPublicAddressPhoneTv.setText(addressInfo.getMobile());
                orderPublicAddressDetailTv.setText(addressInfo.getAddress()+addressInfo.getAddress_detail());
                // The chosen address is copied into the order model's own address type, so a later
                // exchange sends this address_id.
                ScoreConfirmOderModel.ScoreConfirmAddressModel scoreConfirmAddressModel = new ScoreConfirmOderModel.ScoreConfirmAddressModel();
                scoreConfirmAddressModel.setAddress(addressInfo.getAddress());
                scoreConfirmAddressModel.setMobile(addressInfo.getMobile());
                scoreConfirmAddressModel.setAddress_id(addressInfo.getAddress_id());
                scoreConfirmAddressModel.setAddress_detail(addressInfo.getAddress_detail());
                scoreConfirmAddressModel.setName(addressInfo.getName());
                // If the order has not loaded yet, the choice is only shown, and the load callback
                // later overwrites both the views and the model's address.
                if (orderModel != null) {
                    orderModel.setAddress(scoreConfirmAddressModel);
                }
            }
        }
    }
}
