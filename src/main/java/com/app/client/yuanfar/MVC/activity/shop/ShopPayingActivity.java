/*
 * Runs the payment screen for one shop order. It loads the order's payable total, points balance
 * and coupons by order id, lets the user pick Alipay or WeChat Pay, a coupon and a number of
 * points, and keeps the confirm button showing the resulting total. Confirming posts these choices
 * to the server, then passes the returned parameters to the WeChat SDK or to AlipayUtil. The
 * result arrives later, from WeChat through the "WXPAYRESULT" event registered in initData and
 * from Alipay through the handler, and either success path opens ShopPaySuccessActivity and
 * finishes. payingModel is null until the order load returns, and three places recompute the total
 * from total_money, the coupon amount and points divided by point_money.
 */
package com.app.client.yuanfar.MVC.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.Inherit.DesigbableTextView;
import com.app.client.yuanfar.General.utils.AlipayUtil;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.General.utils.UtilManager;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.MyWebViewActivity;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.SystemConfigInfo;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.MVC.model.shop.ShopOrderPayingModel;
import com.app.client.yuanfar.MVC.model.shop.WXPayParams;
import com.app.client.yuanfar.MVC.popwindow.AppAlertPopWindow;
import com.app.client.yuanfar.MVC.popwindow.ChooseVoucherPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.UrlMacro;
import com.app.client.yuanfar.R;
import com.google.gson.Gson;
import com.hjq.gson.factory.GsonFactory;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;

/**
 * ButterKnife fills the annotated views below. The base class calls getContentViewResId for the
 * layout and then initData, which reads those views, so they must be bound by then.
 */
public class ShopPayingActivity extends BaseActivity {
    @BindView(R.id.shopPayingWechatLayout)
    LinearLayout shopPayingWechatLayout;
    @BindView(R.id.shopPayingAlipayLayout)
    LinearLayout shopPayingAlipayLayout;
    @BindView(R.id.shopPayingAlipayRB)
    RadioButton shopPayingAlipayRB;
    @BindView(R.id.shopPayingWechatRB)
    RadioButton shopPayingWechatRB;
    @BindView(R.id.shopPayingWalletTv)
    RoundTextView shopPayingWalletTv;
    @BindView(R.id.shopPayingAgentDesTv)
    TextView shopPayingAgentDesTv;
    @BindView(R.id.shopPayConfirmTv)
    DesigbableTextView shopPayConfirmTv;
    @BindView(R.id.shopPayScoreET)
    EditText shopPayScoreET;
    @BindView(R.id.shopPayScoreMoneyTv)
    TextView shopPayScoreMoneyTv;
    @BindView(R.id.shopPayScoreLayout)
    LinearLayout shopPayScoreLayout;
    @BindView(R.id.shopPayingAgentScoreDesTv)
    TextView shopPayingAgentScoreDesTv;
    @BindView(R.id.shopPayingNoneVoucherTv)
    TextView shopPayingNoneVoucherTv;
    @BindView(R.id.shopPayingWalletLayout)
    RoundLinearLayout shopPayingWalletLayout;

    /**
     * Set from the "orderId" intent extra in initData. The order load, the pay request and the
     * success screen's extras all use it.
     */
    private String orderId = "";
    /**
     * Filled only when loadPayOrderData gets a successful response. Until then the points watcher
     * does nothing, and the coupon row must not be tapped.
     */
    private ShopOrderPayingModel payingModel;
    /**
     * Sent as coupon_id with the pay request. It is "0" when the user picks no coupon or the order
     * has none, otherwise the chosen coupon's id as text.
     */
    private String couponId = "0";
    /**
     * The chosen coupon's amount. The points watcher subtracts it only when it is above zero, so 0
     * means no coupon deduction.
     */
    private double couponsMoney = 0;

    /**
     * Handed to AlipayUtil as its callback target. This no-argument Handler binds to the looper of
     * the thread that builds the activity, so handleMessage runs on the UI thread where it may
     * touch views and start activities.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            // Only messages whose what is 9000 lead anywhere. Any other value is ignored, and the
            // user stays on this screen.
            if (what == 9000){
                Intent intent = new Intent(ShopPayingActivity.this,ShopPaySuccessActivity.class);
                intent.putExtra("orderId",orderId);
                // payType is 0 when the Alipay button is checked and 1 otherwise. The WeChat
                // listener below uses the same rule.
                intent.putExtra("payType",shopPayingAlipayRB.isChecked()? 0 : 1);
                startActivity(intent);
                finish();
            }
        }
    };

    @Override
    public int getContentViewResId() {
        return R.layout.activity_shop_paying;
    }

    @Override
    public void initData(Bundle bundle) {
        hideActionBar();
        // The order id comes only from the launching intent. Without it, the load and pay requests
        // carry a null order_id.
        orderId = getIntent().getStringExtra("orderId");
        SystemConfigInfo config = SharedDataToos.getSystemConfig();
        // With no stored config, every payment row and the points row keep their layout defaults.
        if (config != null){
            // The points row is hidden here when points payment is off. loadPayOrderData later
            // sets its visibility again from the order's own point_pay flag.
            if (config.getPoint_pay() != 1){
                shopPayScoreLayout.setVisibility(View.GONE);
            }
            // A disabled payment channel's row is hidden and the WeChat radio button is checked.
            // The pay request reads the Alipay button's state to choose "ali" or "wx".
            if (config.getAli_pay_open() != 1){
                shopPayingAlipayLayout.setVisibility(View.GONE);
                shopPayingAlipayRB.setChecked(false);
                shopPayingWechatRB.setChecked(true);
            }
            if (config.getWeixin_pay_open() != 1){
                shopPayingWechatLayout.setVisibility(View.GONE);
                shopPayingAlipayRB.setChecked(false);
                shopPayingWechatRB.setChecked(true);
            }
        }
        // The WeChat SDK reports its result outside this activity, and that result comes back as
        // the "WXPAYRESULT" event. Its payload is the error code as text.
        mRxManager.on("WXPAYRESULT", new Consumer<String>() {
            @Override
            public void accept(String s) throws Throwable {
                // The code is parsed as an integer. 0 shows a success toast and opens the success
                // screen, -2 shows a cancel toast, and any other value shows a failure toast.
                int errorCode = Integer.valueOf(s).intValue();
                if (errorCode == 0){
                    DialogTool.showMyToast(ShopPayingActivity.this,"微信支付成功");
                    Intent intent = new Intent(ShopPayingActivity.this,ShopPaySuccessActivity.class);
                    intent.putExtra("orderId",orderId);
                    intent.putExtra("payType",shopPayingAlipayRB.isChecked()? 0 : 1);
                    startActivity(intent);
                    finish();
                }else if (errorCode == -2){
                    DialogTool.showMyToast(ShopPayingActivity.this,"微信支付取消");
                }else {
                    DialogTool.showMyToast(ShopPayingActivity.this,"微信支付失败");
                }
            }
        });
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod. Without this
        // line, the three policy links would render but do nothing.
        shopPayingAgentDesTv.setMovementMethod(LinkMovementMethod.getInstance());
        shopPayingAgentDesTv.setText(addClickablePart());
        // The load is only started here. Its callback fills payingModel later, which is why the
        // watcher below checks for null.
        loadPayOrderData();
        shopPayScoreET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Edits made before the order data arrives do not change any text.
                if (payingModel != null){
                    if (shopPayScoreET.getText().toString().length() > 0){
                        // The allowed points are the smaller of point_limit and the user's
                        // balance. With a limit of 500 and a balance of 300, the cap is 300.
                        double limitScore = payingModel.getPoint_limit();
                        if (payingModel.getPoint() < payingModel.getPoint_limit()){
                            limitScore = payingModel.getPoint();
                        }
                        double score = Double.parseDouble(editable.toString());
                        // Input above the cap is replaced with the cap, and the cursor moves to
                        // the end. setText runs this watcher again, but on that pass the value
                        // equals the cap, so it does not loop. For example, typing 400 with a cap
                        // of 300 leaves "300".
                        if (score > limitScore){
                            String newStr = String.format("%.0f",limitScore);
                            shopPayScoreET.setText(newStr);
                            shopPayScoreET.setSelection(newStr.length());
                            score = limitScore;
                        }
                        // point_money is the number of points per yuan. With 300 points and
                        // point_money 100, money is 3.00. A total of 50 with a 10 coupon then
                        // shows 37.00.
                        double money = score/payingModel.getPoint_money();
                        shopPayScoreMoneyTv.setText(String.format("%.2f元",money));
                        double totalMoney = payingModel.getTotal_money()-money;
                        if (couponsMoney > 0){
                            totalMoney = totalMoney - couponsMoney;
                        }
                        shopPayConfirmTv.setText(String.format("确认订单·￥%.2f",totalMoney));
                    }else {
                        shopPayScoreMoneyTv.setText("");
                        double totalMoney = payingModel.getTotal_money();
                        if (couponsMoney > 0){
                            totalMoney = totalMoney - couponsMoney;
                        }
                        shopPayConfirmTv.setText(String.format("确认订单·￥%.2f",totalMoney));
                    }
                }
            }
        });
    }

    /**
     * Builds the agreement sentence shown under the payment options. The three policy phrases in
     * it open their pages in MyWebViewActivity.
     */
    private SpannableStringBuilder addClickablePart(){
        String str = "*我同意购买守则，取消政策和退款政策，我也同意支付以下所示金额（含服务费）。";
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
// attention：这里就是使用了ForegroundColorSpan这个子类去实现的，其它的地方都差不多
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan(16, true), 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    // attention: 这部分代码就是处理点击事件了
        ClickableSpan demoClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                jumpAgentAction("购买守则", UrlMacro.kBuyPolicyUrl);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#02A9F1"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan demoClickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                jumpAgentAction("取消政策", UrlMacro.kCancelPolicyUrl);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#02A9F1"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan demoClickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                jumpAgentAction("退款政策",UrlMacro.kMoneyBackPolicyUrl);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#02A9F1"));
                ds.setUnderlineText(false);
            }
        };
        // The offsets count characters from the leading "*". The range 4 to 8 covers "购买守则", 9 to
        // 13 covers "取消政策", and 14 to 18 covers "退款政策". Editing the sentence means moving these
        // ranges too.
        ssb.setSpan(demoClickableSpan,4, 8, 0);
        ssb.setSpan(demoClickableSpan1,9, 13, 1);
        ssb.setSpan(demoClickableSpan2,14, 18, 2);
        return ssb;
    }

    /**
     * The title and URL go to UtilManager wrapped in a WebViewParams, and MyWebViewActivity is the
     * target screen.
     */
    private void jumpAgentAction(String title,String urlStr){
        UtilManager.jumpWebViewActivity(this,new WebViewParams(title,urlStr), MyWebViewActivity.class);
    }

    /**
     * Handles taps on the five bound views listed in the annotation. The radio buttons are toggled
     * by hand here instead of by a RadioGroup.
     */
    @OnClick({R.id.shopPayingNavLeftLinearlayout,R.id.shopPayConfirmTv,R.id.shopPayingAlipayLayout,
        R.id.shopPayingWechatLayout,R.id.shopPayingWalletLayout})
    public void onClick(View v){
        switch (v.getId()){
            // The back arrow in the header asks for confirmation before leaving, as the hardware
            // back key does.
            case R.id.shopPayingNavLeftLinearlayout://返回
                AppAlertPopWindow alertPopWindow = new
                        AppAlertPopWindow(this,"确定放弃支付？");
                alertPopWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        finish();
                    }
                });
                alertPopWindow.showPopupWindow();
                break;
            case R.id.shopPayingAlipayLayout://支付宝
                shopPayingAlipayRB.setChecked(true);
                shopPayingWechatRB.setChecked(false);
                break;
            case R.id.shopPayingWechatLayout://微信
                shopPayingAlipayRB.setChecked(false);
                shopPayingWechatRB.setChecked(true);
                break;
            case R.id.shopPayingWalletLayout:
                // This dereferences payingModel directly, so the row is only meant to be tapped
                // after the order load has succeeded.
                if (payingModel.getCoupons().size() == 0){
                    DialogTool.showMyToast(this,"您暂无拥有优惠券");
                    return;
                }
                ChooseVoucherPopWindow voucherPopWindow = new
                        ChooseVoucherPopWindow(this,payingModel.getCoupons());
                voucherPopWindow.setChooseVoucherPopListener(new ChooseVoucherPopWindow.OnChooseVoucherPopListener() {
                    @Override
                    public void onChooseFinish(ShopOrderPayingModel.ShopOrderPayingCouponsModel model) {
                        // Choosing a coupon updates the label, the id that will be sent and the
                        // stored amount before the total is recomputed.
                        shopPayingWalletTv.setText(model.getTitle());
                        couponId = String.valueOf(model.getCoupon_id());
                        couponsMoney = model.getMoney();
                        if (payingModel != null){
                            // The shown total changes only when the order total is above zero.
                            // Points are subtracted only when point_pay is 1, at the same rate the
                            // watcher uses.
                            if (payingModel.getTotal_money() > 0){
                                double totalMoney = payingModel.getTotal_money() - model.getMoney();
                                if (payingModel.getPoint_pay() == 1){
                                    String scoreText = shopPayScoreET.getText().toString();
                                    double socreM = scoreText.length() > 0 ? Double.parseDouble(scoreText) : 0;
                                    if (socreM > 0){
                                        totalMoney = totalMoney - (socreM/payingModel.getPoint_money());
                                    }
                                }
                                shopPayConfirmTv.setText(String.format("确认订单·￥%.2f",totalMoney));
                            }
                        }
                    }

                    @Override
                    public void onChooseNoneUse() {
                        // Going back to no coupon resets couponId to "0" and couponsMoney to 0.
                        // The total is then recomputed from total_money and any points entered.
                        shopPayingWalletTv.setText("不使用优惠券");
                        couponId = "0";
                        couponsMoney = 0;
                        if (payingModel != null){
                            double totalMoney = payingModel.getTotal_money();
                            if (payingModel.getPoint_pay() == 1){
                                String scoreText = shopPayScoreET.getText().toString();
                                double socreM = scoreText.length() > 0 ? Double.parseDouble(scoreText) : 0;
                                if (socreM > 0){
                                    totalMoney = totalMoney - (socreM/payingModel.getPoint_money());
                                }
                            }
                            shopPayConfirmTv.setText(String.format("确认订单·￥%.2f",totalMoney));
                        }
                    }
                });
                voucherPopWindow.showPopupWindow();
                break;
            case R.id.shopPayConfirmTv://确认支付
                // The loading dialog stays up until the pay request's callback dismisses it.
                DialogTool.showLoading(this,"");
                // The anonymous HashMap subclass fills its entries when it is built, so the order
                // id, coupon, payment channel and points are the ones on screen at the moment of
                // the tap.
                RequestWay.shopPaying(new HashMap<String,String>(){{
                    put("order_id",orderId);
                    put("coupon_id",couponId);
                    put("pay_from","Android");
                    put("pay_type",shopPayingAlipayRB.isChecked()? "ali" : "wx");
                    // Points are sent as the raw field text, which is empty when the user entered
                    // none.
                    put("point",shopPayScoreET.getText().toString());
                }}, new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean result, String jsonData, String message) {
                        DialogTool.dissmissLoading();
                        if (result){
                            // The channel is decided again from the radio buttons once the
                            // response arrives, not from the value that was sent.
                            if (shopPayingWechatRB.isChecked()){
                               WXPayParams wxPayParams = new Gson().fromJson(jsonData,WXPayParams.class);
                               if (wxPayParams != null){
                                   if (wxPayParams.getPay() != null ){
                                       // The WeChat API is registered with the app id from
                                       // UrlMacro. The PayReq fields are then copied one for one
                                       // from the server's pay block. The result returns through
                                       // the "WXPAYRESULT" event, not through this callback.
                                       IWXAPI api = WXAPIFactory.createWXAPI(ShopPayingActivity.this,null);
                                       api.registerApp(UrlMacro.kWeChatAppId);
                                       PayReq request = new PayReq();
                                       request.appId = wxPayParams.getPay().getAppid();
                                       request.partnerId = wxPayParams.getPay().getPartnerid();
                                       request.prepayId= wxPayParams.getPay().getPrepayid();
                                       request.nonceStr= wxPayParams.getPay().getNoncestr();
                                       request.timeStamp= wxPayParams.getPay().getTimestamp();
                                       request.packageValue = wxPayParams.getPay().getKpackage();
                                       request.sign= wxPayParams.getPay().getSign();
                                       api.sendReq(request);
                                   }
                               }
                            }else {
                                // For Alipay, the pay field of the response is passed to
                                // AlipayUtil together with the handler, whose message 9000 leads
                                // to the success screen.
                                PropertyModel propertyModel = new Gson().fromJson(jsonData,PropertyModel.class);
                                new AlipayUtil(ShopPayingActivity.this, propertyModel.pay, handler);
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }
    }
    // 加载支付订单数据
    private void loadPayOrderData(){
        // The loading dialog is shown at the start and dismissed first thing in the callback,
        // whether the request succeeded or failed.
        DialogTool.showLoading(this,"");
        RequestWay.shopPayOrder(orderId, new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean result, String jsonData, String message) {
                DialogTool.dissmissLoading();
                if (result){
                    // A failed result leaves payingModel null, so the screen keeps its initial
                    // text and the points watcher stays inactive.
                    payingModel = GsonFactory.getSingletonGson().fromJson(jsonData, ShopOrderPayingModel.class);
                    // Views are updated only while the activity is not finishing, because the
                    // response can arrive after the user has left.
                    if (!ShopPayingActivity.this.isFinishing()){
                        shopPayConfirmTv.setText(String.format("确认订单·￥%.2f",payingModel.getTotal_money()));
                        // The order's point_pay flag decides whether both the points row and its
                        // explanation are visible.
                        shopPayScoreLayout.setVisibility(payingModel.getPoint_pay() == 1? View.VISIBLE : View.GONE);
                        shopPayingAgentScoreDesTv.setVisibility(payingModel.getPoint_pay() == 1? View.VISIBLE : View.GONE);
                        // The %.0f formats print the balance, the rate and the limit as whole
                        // numbers, for example "剩余300积分，1元=100积分，单次最多使用500积分".
                        String scoreStr = String.format("*剩余%.0f积分，1元=%.0f积分，单次最多使用%.0f积分。\n*退款退货时积分不退还。",
                                payingModel.getPoint(),payingModel.getPoint_money(),payingModel.getPoint_limit());
                        shopPayingAgentScoreDesTv.setText(scoreStr);
                        // When coupons exist, the first one is preselected, so its id is sent
                        // unless the user changes it.
                        if (payingModel.getCoupons().size() > 0){
                            shopPayingNoneVoucherTv.setVisibility(View.GONE);
                            shopPayingWalletLayout.setVisibility(View.VISIBLE);
                            shopPayingWalletTv.setText(payingModel.getCoupons().get(0).getTitle());
                            couponId = String.valueOf(payingModel.getCoupons().get(0).getCoupon_id());
                            // couponsMoney is set only when the total is above zero, so a
                            // zero-total order leaves it at 0 even with a preselected coupon.
                            if (payingModel.getTotal_money() > 0){
                                double totalMoney = payingModel.getTotal_money()
                                        - payingModel.getCoupons().get(0).getMoney();
                                couponsMoney = payingModel.getCoupons().get(0).getMoney();
                                shopPayConfirmTv.setText(String.format("确认订单·￥%.2f",totalMoney));
                            }
                        }else {
                            // With no coupons, the wallet row is hidden, the no-voucher text is
                            // shown, and coupon_id stays "0".
                            shopPayingWalletTv.setText("暂无优惠券");
                            couponId = "0";
                            shopPayingNoneVoucherTv.setVisibility(View.VISIBLE);
                            shopPayingWalletLayout.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back navigation asks the same confirmation as the header arrow, and the screen finishes
        // only when the user confirms.
        AppAlertPopWindow alertPopWindow = new
                AppAlertPopWindow(this,"确定放弃支付？");
        alertPopWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                finish();
            }
        });
        alertPopWindow.showPopupWindow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is caught here too. It shows the confirmation and returns false without
        // calling super, while every other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){//按下的是返回键
            AppAlertPopWindow alertPopWindow = new
                    AppAlertPopWindow(this,"确定放弃支付？");
            alertPopWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
                @Override
                public void onConfirmClick() {
                    finish();
                }
            });
            alertPopWindow.showPopupWindow();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
