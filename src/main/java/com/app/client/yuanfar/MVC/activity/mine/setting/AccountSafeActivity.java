/*
 * Runs the account and security screen: links to change the password and phone number, plus QQ and
 * WeChat bind state with nicknames. The screen starts from the cached member info, refreshes it
 * from the server in initData, and saves the reply back to the cache. A tap on the QQ or WeChat
 * link either unbinds after a confirmation or binds by fetching the platform profile through
 * UMShareAPI and posting it to the server. Each successful change updates memberInfoModel, the
 * labels and the cache together, so the bind flags always decide what the next tap does.
 * onActivityResult must forward results to the SDK for the bind flow to finish.
 */
package com.app.client.yuanfar.MVC.activity.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.mine.MemberInfoModel;
import com.app.client.yuanfar.MVC.popwindow.AppAlertPopWindow;
import com.app.client.yuanfar.MVC.popwindow.UpdatePhonePopWindow;
import com.app.client.yuanfar.MVC.popwindow.UpdatePwdPopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.hjq.gson.factory.GsonFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户账号安全
 */
public class AccountSafeActivity extends BaseActivity {

    /**
     * The four link-style TextViews are the tappable actions handled in onViewClicked; the other
     * three only display the phone number and the two nicknames.
     */
    @BindView(R.id.accountPwdUpdateTV)
    TextView accountPwdUpdateTV;
    @BindView(R.id.accountPhoneUpdateTV)
    TextView accountPhoneUpdateTV;
    @BindView(R.id.accountWechatUpdateTV)
    TextView accountWechatUpdateTV;
    @BindView(R.id.accountQQUpdateTV)
    TextView accountQQUpdateTV;
    @BindView(R.id.accountSafePhoneTv)
    TextView accountSafePhoneTv;
    @BindView(R.id.accountSafeWechatNickTv)
    TextView accountSafeWechatNickTv;
    @BindView(R.id.accountSafeQQNickTv)
    TextView accountSafeQQNickTv;

    /**
     * Reads the cached member info at construction so onViewClicked has bind flags to check even
     * before the server reply in initData arrives, or when that request fails.
     */
    public AccountSafeActivity() {
        memberInfoModel = SharedDataToos.getMemberInfo();
    }

    /**
     * Shared by the refresh, bind and unbind callbacks. Its bind_qq and bind_wx values (1 means
     * bound) choose between unbinding and binding on a tap, so every successful change must update
     * it before the next tap.
     */
    private MemberInfoModel memberInfoModel;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_account_safe;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("账号与安全");
        // The password and phone links have a fixed label, while the QQ and WeChat labels depend
        // on bind state and are only set once the member info request succeeds.
        accountPwdUpdateTV.setText(Html.fromHtml("<u style=\"color:#FF6600;\">修改</u>"));
        accountPhoneUpdateTV.setText(Html.fromHtml("<u style=\"color:#FF6600;\">修改</u>"));


        DialogTool.showLoading(AccountSafeActivity.this, "");
        RequestWay.memberInfo(new RequestGsonFinishListener() {
            @Override
            public void requestGsonResult(boolean isOk, String result, String msg) {
                // The loading dialog is dismissed before isOk is checked, so it closes on failure
                // as well as on success.
                DialogTool.dissmissLoading();
                if (isOk) {
                    PropertyModel propertyModel = GsonFactory.getSingletonGson().fromJson(result, PropertyModel.class);

                    // With no member_info in the reply, nothing is updated and the cached model
                    // stays in use.
                    if (propertyModel.member_info != null) {
                        memberInfoModel = propertyModel.member_info;
                        SharedDataToos.saveMemberInfo(memberInfoModel);
                        // These fields become null once the binding's unbind clears them, so each
                        // view is checked before the late reply writes to it.
                        if (accountSafePhoneTv != null)
                            accountSafePhoneTv.setText(memberInfoModel.getMobile());


                        // A flag of 1 shows the unbind label and any other value, such as 0, shows
                        // the bind label, matching the branch onViewClicked takes for the same
                        // flag.
                        String qqTitle = memberInfoModel.getBind_qq() == 1 ? "解绑" : "去绑定";
                        if (accountQQUpdateTV != null)
                            accountQQUpdateTV.setText(Html.fromHtml("<u style=\"color:#FF6600;\">" + qqTitle + "</u>"));

                        if (accountSafeQQNickTv != null)
                            accountSafeQQNickTv.setText(memberInfoModel.getQq_nickname());

                        String wxTitle = memberInfoModel.getBind_wx() == 1 ? "解绑" : "去绑定";
                        if (accountWechatUpdateTV != null)
                            accountWechatUpdateTV.setText(Html.fromHtml("<u style=\"color:#FF6600;\">" + wxTitle + "</u>"));

                        if (accountSafeWechatNickTv != null)
                            accountSafeWechatNickTv.setText(memberInfoModel.getWx_nickname());
                    }
                }
            }
        });
    }

    @OnClick({R.id.accountQQUpdateTV, R.id.accountWechatUpdateTV, R.id.accountPhoneUpdateTV, R.id.accountPwdUpdateTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.accountPwdUpdateTV:
                new UpdatePwdPopWindow(AccountSafeActivity.this).showPopupWindow();
                break;
            case R.id.accountPhoneUpdateTV:
                new UpdatePhonePopWindow(AccountSafeActivity.this).showPopupWindow();
                break;
            case R.id.accountWechatUpdateTV:
                // A bound account goes to the confirm-then-unbind flow. An unbound one is bound
                // only when the platform app is installed on the device; otherwise a toast asks
                // the user to install it.
                if (memberInfoModel.getBind_wx() == 1) {
                    unbindThirdAccount(SHARE_MEDIA.WEIXIN);
                } else {
                    if (UMShareAPI.get(AccountSafeActivity.this).isInstall(AccountSafeActivity.this, SHARE_MEDIA.WEIXIN))
                        bindThirdAccount(SHARE_MEDIA.WEIXIN);
                    else
                        DialogTool.showMyToast(AccountSafeActivity.this, "您还未安装微信，请先安装微信");

                }


                break;
            case R.id.accountQQUpdateTV:
                if (memberInfoModel.getBind_qq() == 1) {
                    unbindThirdAccount(SHARE_MEDIA.QQ);
                } else {
                    if (UMShareAPI.get(AccountSafeActivity.this).isInstall(AccountSafeActivity.this, SHARE_MEDIA.QQ))
                        bindThirdAccount(SHARE_MEDIA.QQ);
                    else
                        DialogTool.showMyToast(AccountSafeActivity.this, "您还未安装QQ，请先安装QQ");

                }

                break;
        }
    }

    /**
     * 绑定第三方
     */
    private void bindThirdAccount(final SHARE_MEDIA shareMedia) {
        // The config is applied before getPlatformInfo so the SDK runs authorization when fetching
        // the user's profile.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(AccountSafeActivity.this).setShareConfig(config);

        UMShareAPI.get(AccountSafeActivity.this).getPlatformInfo(AccountSafeActivity.this, shareMedia, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Log.d("BaseActivity", "第三方登录成功----" + share_media);

                //将第三方openid、头像、用户名和性别上传到后台
                DialogTool.showLoading(AccountSafeActivity.this, "");
                // Maps the platform gender to the server's code: "男" or "0" gives "1", and any
                // other value, for example "女", gives "2".
                String sex = map.get("gender").equals("男") || map.get("gender").equals("0") ? "1" : "2";


                // type ：qq(QQ)，wx(微信)
                // sex : 用户性别 1：男    2：女
                RequestWay.bindThirdAccount(new HashMap<String, String>() {{
                    put("type", shareMedia == SHARE_MEDIA.QQ ? "qq" : "wx");
                    put("openid", map.get("openid"));
                    put("avatar", map.get("iconurl"));
                    put("username", map.get("name"));
                    put("sex", sex);
                }}, new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isOk, String result, String msg) {
                        DialogTool.dissmissLoading();
                        if (isOk) {
                            DialogTool.showMyToast(AccountSafeActivity.this, String.format("%s绑定成功", shareMedia == SHARE_MEDIA.QQ ? "QQ" : "微信"));
                            // On success, the flag is set to 1, the nickname is taken from the
                            // platform "name", and the matching nickname view and link label are
                            // updated, so the next tap on that link leads to unbinding.
                            if (shareMedia == SHARE_MEDIA.QQ) {
                                memberInfoModel.setBind_qq(1);
                                memberInfoModel.setQq_nickname(map.get("name"));

                                accountSafeQQNickTv.setText(map.get("name"));
                                accountQQUpdateTV.setText(Html.fromHtml("<u style=\"color:#FF6600;\">解绑</u>"));
                            } else {
                                memberInfoModel.setBind_wx(1);
                                memberInfoModel.setWx_nickname(map.get("name"));

                                accountSafeWechatNickTv.setText(map.get("name"));
                                accountWechatUpdateTV.setText(Html.fromHtml("<u style=\"color:#FF6600;\">解绑</u>"));
                            }
                            // Persists the change so screens that read the cached member info see
                            // the new bind state.
                            SharedDataToos.saveMemberInfo(memberInfoModel);

                        } else {
                            // On failure, the server message is shown and the model and labels are
                            // left as they were.
                            DialogTool.showMyToast(AccountSafeActivity.this, msg);

                        }
                    }
                }, AccountSafeActivity.this));

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // A platform error or cancel only shows a toast naming QQ or WeChat; no server
                // request is made and the bind state is unchanged.
                DialogTool.showMyToast(AccountSafeActivity.this, String.format("%s绑定异常:%s", share_media == SHARE_MEDIA.QQ ? "QQ" : "微信", throwable.getLocalizedMessage()));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                DialogTool.showMyToast(AccountSafeActivity.this, String.format("取消了%s绑定", share_media == SHARE_MEDIA.QQ ? "QQ" : "微信"));

            }
        });

    }

    /**
     * 解绑第三方
     */
    private void unbindThirdAccount(final SHARE_MEDIA shareMedia) {

        // Nothing is sent to the server until the user confirms in this pop window.
        AppAlertPopWindow window = new AppAlertPopWindow(AccountSafeActivity.this, "确定解绑？");
        window.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                DialogTool.showLoading(AccountSafeActivity.this, "");

                // The server takes the same "qq" or "wx" type string that the bind request uses.
                RequestWay.unbindThirdAccount(shareMedia == SHARE_MEDIA.QQ ? "qq" : "wx", new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isOk, String result, String msg) {
                        DialogTool.dissmissLoading();
                        if (isOk) {

                            DialogTool.showMyToast(AccountSafeActivity.this, String.format("%s解绑成功", shareMedia == SHARE_MEDIA.QQ ? "QQ" : "微信"));
                            if (shareMedia == SHARE_MEDIA.QQ) {
                                // Resetting the flag to 0 and the nickname to empty flips the
                                // label back to the bind action, so the next tap starts binding
                                // again.
                                memberInfoModel.setBind_qq(0);
                                memberInfoModel.setQq_nickname("");

                                accountSafeQQNickTv.setText("");
                                accountQQUpdateTV.setText(Html.fromHtml("<u style=\"color:#FF6600;\">去绑定</u>"));
                            } else {
                                memberInfoModel.setBind_wx(0);
                                memberInfoModel.setWx_nickname("");

                                accountSafeWechatNickTv.setText("");
                                accountWechatUpdateTV.setText(Html.fromHtml("<u style=\"color:#FF6600;\">去绑定</u>"));
                            }
                            SharedDataToos.saveMemberInfo(memberInfoModel);


                        } else {
                            DialogTool.showMyToast(AccountSafeActivity.this, msg);

                        }
                    }
                }, AccountSafeActivity.this));
            }
        });
        window.showPopupWindow();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to UMShareAPI so the SDK can finish the authorization started by
        // getPlatformInfo and call the UMAuthListener in bindThirdAccount.
        UMShareAPI.get(AccountSafeActivity.this).onActivityResult(requestCode, resultCode, data);
    }
}
