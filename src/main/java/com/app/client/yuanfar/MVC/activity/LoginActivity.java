/*
 * Login screen offering phone login, either by SMS code or by password, chosen through a two-tab
 * layout, plus WEIXIN and QQ login through the Umeng share SDK. initData builds the tabs and the
 * password-visibility toggle. onViewClicked validates input and then either sends the SMS request
 * or builds the login parameter map. thridLogin first obtains an openid from the platform and then
 * calls the same appLogin request. The loginWay field, kept in step with the selected tab, decides
 * which credential goes into the map, and every successful login stores status, token and user
 * info through SharedDataToos before opening MainActivity and finishing this activity.
 */
package com.app.client.yuanfar.MVC.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.General.utils.UtilManager;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.mine.setting.BindPhoneActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MainActivity;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.RequestResult;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.MVC.popwindow.AgreementPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.UrlMacro;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description：登录控制器
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.loginPhoneET)//手机号码
            EditText loginPhoneET;
    @BindView(R.id.loginTabLayout)//选项卡
            CommonTabLayout loginTabLayout;
    @BindView(R.id.loginCodeLayout)//验证码登录视图
            LinearLayout loginCodeLayout;
    @BindView(R.id.loginCaptchaET)//验证码
            EditText loginCaptchaET;
    @BindView(R.id.loginSendCodeTv)//发送验证码
            RoundTextView loginSendCodeTv;
    @BindView(R.id.loginPwdLayout)//密码登录视图
            RoundLinearLayout loginPwdLayout;
    @BindView(R.id.loginPwdET)//密码框
            EditText loginPwdET;
    @BindView(R.id.loginPwdCheckbox)//查看密码
            CheckBox loginPwdCheckbox;
    @BindView(R.id.loginCheckbox)//同意协议
            CheckBox loginCheckbox;

    /** 验证码倒计时 */
    private CountDownTimer countDownTimer = null;
    /** 登录方式（code、pwd） */
    private String loginWay = "code";
    /** 第三方登录标识 */
    private String openid = "";

    /**
     * 初始化控件
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setJudgeExit(true);
        setTitleTextViewText(getResources().getString(R.string.login_title));
        hideActionBar();
        //显示协议弹框
        if(!SharedDataToos.getFirstUseStatus()){
            // Shown whenever getFirstUseStatus returns false; this class never changes that flag
            // itself.
            new AgreementPopWindow(this).showPopupWindow();
        }

        // Tab order matters: index 0 is SMS-code login and index 1 is password login, and
        // onTabSelect maps these positions to the code and pwd values of loginWay. Both tabs
        // return 0 for their selected and unselected icon ids.
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        list.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "验证码登录";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        list.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return "密码登录";
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
        loginTabLayout.setTabData(list);
        loginTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching tabs toggles which input group is visible, empties both the code and
                // password fields and updates loginWay. For example, position 1 hides
                // loginCodeLayout, shows loginPwdLayout and sets loginWay to pwd.
                setTextSize(position);
                loginCodeLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                loginPwdLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                loginCaptchaET.setText("");
                loginPwdET.setText("");
                loginWay = position == 0 ? "code" : "pwd";
            }

            // Tapping the tab that is already selected changes nothing.
            @Override
            public void onTabReselect(int position) {

            }
        });
        // Applies the bold title to whichever tab is current at start, since no selection callback
        // has run yet.
        setTextSize(loginTabLayout.getCurrentTab());

        loginPwdCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecked masks the text with PasswordTransformationMethod, and checked shows it
                // plainly; the input type and the transformation are switched together.
                if (!isChecked) {
                    loginPwdET.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    loginPwdET.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    loginPwdET.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    loginPwdET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the switch, for example
                // position 6 for a six-character password.
                loginPwdET.setSelection(loginPwdET.getText().toString().length());
            }
        });
    }

    /**
     * Makes only the tab at pos bold. Both branches keep size 15, so only the typeface differs
     * between selected and unselected titles.
     */
    private void setTextSize(int pos) {
        for (int i = 0; i < loginTabLayout.getTabCount(); i++) {
            TextView textView = loginTabLayout.getTitleView(i);
            if (pos == i) {
                textView.setTextSize(15);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setTextSize(15);
                textView.setTypeface(Typeface.DEFAULT);
            }
        }
    }


    /**
     * 单击事件
     */
    @OnClick({2131296886, 2131296893, 2131296883, 2131296895, 2131296892, 2131296882})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view id; an id that matches no case does nothing.
        switch (view.getId()) {
            case R.id.loginWechatImg://微信
                // WEIXIN login is attempted only when that app is installed; otherwise a toast
                // asks the user to install it first.
                if(UMShareAPI.get(LoginActivity.this).isInstall(LoginActivity.this, SHARE_MEDIA.WEIXIN)){
                    thridLogin(SHARE_MEDIA.WEIXIN);
                }else{
                    DialogTool.showMyToast(LoginActivity.this,"您还未安装微信，请先安装微信");
                }
                break;
            case R.id.loginQQImg://QQ
                if(UMShareAPI.get(LoginActivity.this).isInstall(LoginActivity.this, SHARE_MEDIA.QQ)) {
                    thridLogin(SHARE_MEDIA.QQ);
                }else{
                    DialogTool.showMyToast(LoginActivity.this,"您还未安装QQ，请先安装QQ");
                }
                break;
            case R.id.loginSendCodeTv://发送验证码
                // The SMS request needs only a non-empty phone number; its format is not checked
                // here.
                if (TextUtils.isEmpty(loginPhoneET.getText().toString())) {
                    DialogTool.dialogShowNoneCancelDefault(LoginActivity.this, "请输入手机号码");
                    return;
                }
                // The loading dialog opened here is dismissed first thing in the callback, on
                // success and failure alike.
                DialogTool.showLoading(LoginActivity.this, "发送中...");
                // Sends the number with the purpose value login, and the callback is wrapped
                // together with this activity in OnLoadLifefulResultListener.
                RequestWay.sendSms(loginPhoneET.getText().toString(), "login", new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean result, String response, String errorMsg) {
                        DialogTool.dissmissLoading();
                        if (result) {
                            new SVProgressHUD(LoginActivity.this).showSuccessWithStatus("发送成功，请注意查收");
                            // Countdown length in seconds is 60 by default, or sms_expire times 60
                            // when a stored config has sms_expire above zero. For example,
                            // sms_expire 2 gives 120 s, which is a timer of 120000 ms ticking
                            // every 1000 ms.
                            int smsLimitTime = 60;
                            if(SharedDataToos.getSystemConfig() != null && SharedDataToos.getSystemConfig().getSms_expire() > 0){
                                smsLimitTime = SharedDataToos.getSystemConfig().getSms_expire()*60;
                            }
                            // The field keeps only the newest timer, and that is the one onDestroy
                            // cancels.
                            countDownTimer = new CountDownTimer( smsLimitTime * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Each tick keeps the button disabled and shows the whole
                                    // seconds left, using integer division, so 59999 ms left
                                    // displays 59.
                                    loginSendCodeTv.setEnabled(false);
                                    loginSendCodeTv.setBackgroundColor(Color.parseColor("#EAEAEA"));
                                    loginSendCodeTv.setTextColor(Color.parseColor("#999999"));
                                    loginSendCodeTv.setText(millisUntilFinished/1000+ " 秒");
                                }

                                @Override
                                public void onFinish() {
                                    // When the countdown ends, the button is re-enabled, its
                                    // colours and resource title are restored, and another code
                                    // can be requested.
                                    loginSendCodeTv.setEnabled(true);
                                    loginSendCodeTv.setBackgroundColor(Color.parseColor("#FFC000"));
                                    loginSendCodeTv.setTextColor(Color.parseColor("#FFFFFF"));
                                    loginSendCodeTv.setText(getResources().getString(R.string.login_captch_btn_title));
                                }
                            }.start();
                        } else {
                            // On failure the server's message is shown and no countdown starts, so
                            // the button stays usable.
                            DialogTool.showMyToast(LoginActivity.this, errorMsg);
                        }
                    }
                }, this));
                break;
            case R.id.loginBtnTV://登录
                // Checks run in order and stop at the first failure: the phone first, then the
                // code or password of whichever layout is visible, then the agreement checkbox.
                // For example, an empty phone with the box unchecked reports only the phone.
                if (TextUtils.isEmpty(loginPhoneET.getText().toString())) {
                    DialogTool.dialogShowNoneCancelDefault(LoginActivity.this, "请输入手机号码");
                    return;
                }
                if(this.loginCodeLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(loginCaptchaET.getText().toString())){
                    DialogTool.dialogShowNoneCancelDefault(LoginActivity.this, "请输入手机验证码");
                    return;
                }
                if(this.loginPwdLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(loginPwdET.getText().toString())){
                    DialogTool.dialogShowNoneCancelDefault(LoginActivity.this, "请输入密码");
                    return;
                }
                if(!this.loginCheckbox.isChecked()){
                    DialogTool.dialogShowNoneCancelDefault(LoginActivity.this, "请同意用户协议与隐私政策");
                    return;
                }
                DialogTool.showLoading(LoginActivity.this,"登录中...");
                // Holds the parameters common to both modes; loginWay then decides whether code or
                // password is added, and never both.
                Map<String,String> map = new HashMap();
                map.put("login_type",loginWay);
                map.put("mobile",loginPhoneET.getText().toString());
                map.put("device","android");
                map.put("uuid",SharedDataToos.getAppUUID());
                if(loginWay.equals("code")){
                    map.put("code",loginCaptchaET.getText().toString());
                }else if(loginWay.equals("pwd")){
                    map.put("password",loginPwdET.getText().toString());
                }
                RequestWay.appLogin(map, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean result, String response, String errorMsg) {
                        DialogTool.dissmissLoading();
                        if (result) {
                            // Expects info in a successful response, because both the token and
                            // the stored user info are read from it.
                            PropertyModel mModel = new Gson().fromJson(response, PropertyModel.class);
                            SharedDataToos.saveLoginStatus(true);
                            SharedDataToos.saveLoginToken(mModel.info.getToken());
                            SharedDataToos.saveLoginUserInfo(mModel.info);

                            jumpViewAction(LoginActivity.this, MainActivity.class);
                            // Finishing removes the login screen, so pressing back in MainActivity
                            // does not return here.
                            finish();
                        } else {
                            // On failure the user stays on this screen with the inputs intact and
                            // sees errorMsg.
                            DialogTool.showMyToast(LoginActivity.this, errorMsg);
                        }
                    }
                }, this));
                break;
            case R.id.loginAgreementTv://协议内容
                // Opens the agreement page at UrlMacro.kUserServiceDesUrl in MyWebViewActivity
                // under the given title.
                WebViewParams args = new WebViewParams("用户协议与隐私政策", UrlMacro.kUserServiceDesUrl);
                UtilManager.jumpWebViewActivity(this,args,MyWebViewActivity.class);
                break;
        }
    }

    /**
     * 第三方登录
     * @param shareMedia QQ/WX
     */
    private void thridLogin(final SHARE_MEDIA shareMedia){
        //授权
        UMShareConfig config = new UMShareConfig();
        // Requires authorisation as part of getPlatformInfo; the config is set on the shared
        // UMShareAPI instance before that request starts.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
        // The result reaches the listener below only if activity results are forwarded to
        // UMShareAPI, which onActivityResult does.
        UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, shareMedia, new UMAuthListener() {
            /** 授权成功的回调 map：用户资料返回 */
            @Override
            public void onComplete(final SHARE_MEDIA platform, int action, final Map<String, String> map) {
                //登录逻辑处理
                Log.d("BaseActivity","第三方登录成功----"+platform);
                DialogTool.showLoading(LoginActivity.this, "登录中");
                // The double-brace HashMap is an anonymous subclass whose initializer fills the
                // entries, and it reads platform and map from the enclosing scope, hence their
                // final modifiers.
                RequestWay.appLogin(new HashMap<String, String>() {
                    {
                        // login_type is qq for QQ and wx for any other platform, which for the
                        // calls shown means WEIXIN; only the openid from the platform map is sent.
                        put("login_type", platform == SHARE_MEDIA.QQ ? "qq" : "wx");
                        put("device", "android");
                        put("uuid", SharedDataToos.getAppUUID());
                        put("openid", map.get("openid"));
                    }
                }, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isSuccess, String response, String errorMsg) {
                        DialogTool.dissmissLoading();
                        if (isSuccess) {
                            // Same success handling as phone login: status, token and user info
                            // are stored, MainActivity opens and this screen finishes.
                            PropertyModel mModel = new Gson().fromJson(response, PropertyModel.class);
                            SharedDataToos.saveLoginStatus(true);
                            SharedDataToos.saveLoginToken(mModel.info.getToken());
                            SharedDataToos.saveLoginUserInfo(mModel.info);
                            LoginActivity.this.jumpViewAction(LoginActivity.this, MainActivity.class);
                            LoginActivity.this.finish();
                        } else {
                            // A failure whose body is not JSON shows errorMsg directly.
                            if(UtilManager.isJsonStr(response)){
                                RequestResult model = new Gson().fromJson(response, RequestResult.class);
                                // Status 2 in a JSON failure body opens BindPhoneActivity, passing
                                // the platform profile map serialised to JSON as userInfo and
                                // loginType 0 for WEIXIN or 1 otherwise. For example, a QQ login
                                // that answers status 2 opens binding with loginType 1. This
                                // screen is not finished here, and any other status shows
                                // errorMsg.
                                if (model.getStatus() == 2) {
                                    Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                                    intent.putExtra("userInfo",new Gson().toJson(map));
                                    intent.putExtra("loginType", shareMedia == SHARE_MEDIA.WEIXIN ? 0:1);
                                    startActivity(intent);
                                } else {
                                    DialogTool.showMyToast(LoginActivity.this, errorMsg);
                                }
                            } else {
                                DialogTool.showMyToast(LoginActivity.this, errorMsg);
                            }
                        }
                    }
                }, LoginActivity.this));
            }

            /** 授权失败。*/
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // The message names the platform, QQ or the WEIXIN label for anything else,
                // followed by the throwable's localized message.
                DialogTool.showMyToast(LoginActivity.this,String.format("%s登录异常:%s",share_media == SHARE_MEDIA.QQ ? "QQ":"微信",throwable.getLocalizedMessage()));
            }
            /** 授权取消。*/
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                DialogTool.showMyToast(LoginActivity.this,String.format("取消了%s登录",share_media == SHARE_MEDIA.QQ ? "QQ":"微信"));
            }
            /** 授权开始的回调 */
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }
        });
    }


    /**
     * 第三方登录回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to UMShareAPI, which the authorisation started in thridLogin
        // relies on to reach its listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 防内存泄漏处理
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running SMS countdown so its ticks no longer update loginSendCodeTv after the
        // activity is gone. The null check covers the case where no code was ever sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * 创建视图(返回布局视图)
     */
    @Override
    public int getContentViewResId() {
        return R.layout.activity_login;
    }
}
