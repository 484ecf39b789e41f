/*
 * Links a WeChat or QQ social login to a phone number and then logs the user in. initData reads
 * the social profile, passed as a JSON string extra, and the login type, and may show the privacy
 * popup. The send-code button requests an SMS code; on success it starts a countdown that keeps
 * the button disabled until it ends. The submit button checks the phone, the code and the
 * agreement checkbox, then posts them with the profile fields. On success it stores login state,
 * token and user info and opens the main screen. countDownTimer is shared between the SMS callback
 * and onDestroy, which cancels it.
 */
package com.app.client.yuanfar.MVC.activity.mine.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.General.utils.UtilManager;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.MyWebViewActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MainActivity;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.MVC.popwindow.PrivacyAgreementPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.UrlMacro;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kproduce.roundcorners.RoundTextView;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.bindPhoneImgView)
    ImageView bindPhoneImgView;
    @BindView(R.id.bindPhoneChooseAreaTv)
    TextView bindPhoneChooseAreaTv;
    @BindView(R.id.bindPhoneET)
    EditText bindPhoneET;
    @BindView(R.id.bindPhoneCaptchaET)
    EditText bindPhoneCaptchaET;
    @BindView(R.id.bindPhoneSendCodeTv)
    RoundTextView bindPhoneSendCodeTv;
    @BindView(R.id.bindPhoneBtnTV)
    TextView bindPhoneBtnTV;
    @BindView(R.id.bindPhoneCheckbox)
    CheckBox bindPhoneCheckbox;

    /**
     * Replaced in initData by the parsed profile; the submit branch reads its gender, iconurl,
     * name and openid keys.
     */
    private Map<String, String> userInfoMap = new HashMap<>();//用户信息
    /**
     * Only 0 maps to "wx" in the bind request; any other value is sent as "qq".
     */
    private int loginType = 0; //0：微信 1：QQ
    /**
     * Stays null until a code send succeeds; onDestroy cancels it if set.
     */
    private CountDownTimer countDownTimer = null;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("手机绑定");
        // The extra must be a JSON object whose values are strings, since Gson parses it through a
        // TypeToken into Map<String, String>.
        String userInfoSt = getIntent().getStringExtra("userInfo");
        // Defaults to 0 when the extra is absent, so a missing type is treated as WeChat.
        loginType = getIntent().getIntExtra("loginType", 0);
        userInfoMap = new Gson().fromJson(userInfoSt, new TypeToken<Map<String, String>>() {
        }.getType());

        // The popup opens only while the stored bind-phone privacy status is false.
        if (!SharedDataToos.getBindPhonePrivacyStatus()){
            new PrivacyAgreementPopWindow(BindPhoneActivity.this,true).showPopupWindow();
        }
    }

    /**
     * One handler serves all three views and branches on the clicked view id.
     */
    @OnClick({R.id.bindPhoneSendCodeTv, R.id.bindPhoneBtnTV,R.id.bindPhoneLoginAgreementTv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bindPhoneLoginAgreementTv:
                UtilManager.jumpWebViewActivity(BindPhoneActivity.this,new WebViewParams("用户协议与隐私政策", UrlMacro.kUserServiceDesUrl), MyWebViewActivity.class);
                break;
            case R.id.bindPhoneSendCodeTv:
                // Only emptiness is checked, so any non-empty text is sent as the number.
                if (TextUtils.isEmpty(bindPhoneET.getText().toString())) {
                    DialogTool.dialogShowNoneCancelDefault(BindPhoneActivity.this, "请输入手机号码");
                    return;
                }
                // The callback dismisses this loading dialog first, whether or not the send
                // succeeded.
                DialogTool.showLoading(BindPhoneActivity.this, "发送中...");
                RequestWay.sendSms(bindPhoneET.getText().toString(), "bind", new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isSusess, String model, String msg) {
                        DialogTool.dissmissLoading();
                        if (isSusess) {
                            DialogTool.dialogShowNoneCancelDefault(BindPhoneActivity.this, "发送成功，请注意查收");
                            // The countdown defaults to 60 seconds. A positive sms_expire from the
                            // system config is read as minutes, so sms_expire 2 gives 120 seconds,
                            // a 120000 ms timer ticking every 1000 ms.
                            int countTime = 60;
                            if (SharedDataToos.getSystemConfig()!=null&&SharedDataToos.getSystemConfig().getSms_expire()>0){
                                countTime = SharedDataToos.getSystemConfig().getSms_expire()*60;
                            }
                            countDownTimer = new CountDownTimer(countTime * 1000, 1000) {
                                // Each tick disables the button, greys it and shows the whole
                                // seconds left; 59500 ms remaining shows "59 秒".
                                public void onTick(long millisUntilFinished) {
                                    bindPhoneSendCodeTv.setEnabled(false);
                                    bindPhoneSendCodeTv.setBackgroundColor(Color.parseColor("#EAEAEA"));
                                    bindPhoneSendCodeTv.setTextColor(Color.parseColor("#999999"));
                                    bindPhoneSendCodeTv.setText((millisUntilFinished / 1000) + " 秒");
                                }

                                // When the countdown ends, the button is re-enabled with its
                                // colours restored and its label reset from the string resource.
                                public void onFinish() {
                                    bindPhoneSendCodeTv.setEnabled(true);
                                    bindPhoneSendCodeTv.setBackgroundColor(Color.parseColor("#FFC000"));
                                    bindPhoneSendCodeTv.setTextColor(Color.parseColor("#FFFFFF"));
                                    bindPhoneSendCodeTv.setText(getResources().getString(R.string.login_captch_btn_title));
                                }
                            }.start();
                        }
                    }
                }, this));
                break;
            case R.id.bindPhoneBtnTV:

                // The checks run in order (phone, code, agreement); the first one that fails shows
                // a dialog and returns before any request or loading dialog.
                if (TextUtils.isEmpty(bindPhoneET.getText().toString())) {
                    DialogTool.dialogShowNoneCancelDefault(BindPhoneActivity.this, "请输入手机号码");
                    return;
                } else if (TextUtils.isEmpty(bindPhoneCaptchaET.getText().toString())) {
                    DialogTool.dialogShowNoneCancelDefault(BindPhoneActivity.this, "请输入验证码");
                    return;
                }else if (!bindPhoneCheckbox.isChecked()){
                    DialogTool.dialogShowNoneCancelDefault(BindPhoneActivity.this, "请同意用户协议与隐私政策");
                    return;
                }

                DialogTool.showLoading(this, "登录中");
                // sex becomes "1" when gender is "男" or "0" and stays "2" otherwise; for example,
                // gender "女" sends "2".
                String sex = "2";
                if (userInfoMap.get("gender").equals("男")|| userInfoMap.get("gender").equals("0")){
                    sex = "1";
                }
                // Copied into an effectively final local so the anonymous map initializer below
                // can capture it.
                String finalSex = sex;
                // The double-brace initializer fills an anonymous HashMap subclass with the field
                // text and profile values as they are at click time.
                RequestWay.bindPhone(new HashMap<String, String>() {{
                    put("mobile", bindPhoneET.getText().toString());
                    put("code", bindPhoneCaptchaET.getText().toString());
                    put("avatar", userInfoMap.get("iconurl"));
                    put("username", userInfoMap.get("name"));
                    put("sex", finalSex);
                    put("openid", userInfoMap.get("openid"));
                    put("login_type", loginType == 0?"wx":"qq");
                    put("device", "android");
                    put("uuid", SharedDataToos.getAppUUID());
                }}, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isSusess, String model, String msg) {
                        DialogTool.dissmissLoading();
                        if (isSusess) {
                            // On success, model is JSON for PropertyModel, whose info carries both
                            // the token and the user record saved below.
                            PropertyModel propertyModel = new Gson().fromJson(model, PropertyModel.class);
                            // Status, token and user info are saved before MainActivity opens and
                            // this screen finishes, so the main screen starts in a logged-in
                            // state.
                            SharedDataToos.saveLoginStatus(true);
                            SharedDataToos.saveLoginToken(propertyModel.info.getToken());
                            SharedDataToos.saveLoginUserInfo(propertyModel.info);
                            jumpViewAction(BindPhoneActivity.this, MainActivity.class);
                            finish();
                        } else {
                            // On failure, the server message is shown as a toast and the user
                            // stays on this screen.
                            DialogTool.showMyToast(BindPhoneActivity.this, msg);
                        }
                    }
                }, BindPhoneActivity.this));
                break;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
