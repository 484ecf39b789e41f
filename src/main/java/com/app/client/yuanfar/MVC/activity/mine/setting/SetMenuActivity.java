/*
 * Runs the settings screen. On start it titles the page, shows or hides the delete-account and
 * privacy rows from the stored system config, and prints the image cache size. A tap on any row
 * reaches onViewClicked, which picks an action from the view id: it opens another screen, shows a
 * popup, or asks for confirmation before clearing the cache, deleting the account or logging out.
 * Network actions show a loading dialog, call RequestWay with a callback, and dismiss the dialog
 * when the result arrives, before acting on success or failure. Account deletion and logout share
 * one success path that marks the user logged out and reopens the login screen.
 */
package com.app.client.yuanfar.MVC.activity.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.General.utils.ActivityCollector;
import com.app.client.yuanfar.General.utils.AppUpdate.UpdateAndDownloadUtils;
import com.app.client.yuanfar.General.utils.AppUpdate.UpdateParams;
import com.app.client.yuanfar.General.utils.DialogTool;
import com.app.client.yuanfar.General.utils.GlideCacheUtil;
import com.app.client.yuanfar.General.utils.PhoneUtil;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.General.utils.UtilManager;
import com.app.client.yuanfar.InterFace.RequestGsonFinishListener;
import com.app.client.yuanfar.MVC.activity.LoginActivity;
import com.app.client.yuanfar.MVC.activity.MyWebViewActivity;
import com.app.client.yuanfar.MVC.activity.mine.AddressListActivity;
import com.app.client.yuanfar.MVC.model.PropertyModel;
import com.app.client.yuanfar.MVC.model.SystemConfigInfo;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.MVC.model.mine.AppVersionInfoModel;
import com.app.client.yuanfar.MVC.popwindow.AddDiscussPopWindow;
import com.app.client.yuanfar.MVC.popwindow.AppAlertPopWindow;
import com.app.client.yuanfar.MVC.popwindow.DeviceManagePopWindow;
import com.app.client.yuanfar.NetWorkRequest.RequestWay;
import com.app.client.yuanfar.NetWorkRequest.UrlMacro;
import com.app.client.yuanfar.NetWorkRequest.lifeful.OnLoadLifefulResultListener;
import com.app.client.yuanfar.R;
import com.google.gson.Gson;

public class SetMenuActivity extends BaseActivity {

    /**
     * Set in initData from the measured cache, and set straight to 0.00M after a confirmed clear
     * without measuring again.
     */
    @BindView(R.id.cacheSizeTv)
    TextView cacheSizeTv;
    /**
     * Visible only when the stored config reports getZx_open() equal to 1; a GONE view gets no
     * clicks, so its case in onViewClicked is then unreachable.
     */
    @BindView(R.id.setDeleteAccountLL)
    LinearLayout setDeleteAccountLL;
    /**
     * Follows the same getZx_open() rule as the delete-account row.
     */
    @BindView(R.id.setPrivacyAgreementLL)
    LinearLayout setPrivacyAgreementLL;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleTextViewText("设置");

        // When no config is stored, both rows keep whatever visibility the layout gives them.
        SystemConfigInfo info = SharedDataToos.getSystemConfig();
        if(info != null) {
            setDeleteAccountLL.setVisibility(info.getZx_open() == 1 ? View.VISIBLE : View.GONE);
            setPrivacyAgreementLL.setVisibility(info.getZx_open() == 1 ? View.VISIBLE : View.GONE);
        }

        // A cache of 0 bytes is written as the fixed text 0.00M; any other size uses the formatted
        // string from getCacheSize, so the size is read twice in that case.
        cacheSizeTv.setText((GlideCacheUtil.getInstance().getCacheSizeLong(SetMenuActivity.this) == 0) ? "0.00M" : GlideCacheUtil.getInstance().getCacheSize(SetMenuActivity.this));

    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_set_menu;
    }

    /**
     * Every id here must also be handled in the switch below, or the click falls through to
     * default and does nothing.
     */
    @OnClick({R.id.setDiscussLL,R.id.setPersonlLL,R.id.setAccountSafeLL, R.id.setAddressLL, R.id.setDeviceLL, R.id.setCacheLL, R.id.setVersionLL, R.id.setAboutUsLL, R.id.setFeedbackLL,R.id.setDeleteAccountLL,R.id.setPrivacyAgreementLL, R.id.setExitLoginTV})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setPersonlLL:
                jumpViewAction(this, PersonalInfoActivity.class);
                break;
            case R.id.setAccountSafeLL:
                jumpViewAction(this, AccountSafeActivity.class);
                break;
            case R.id.setDiscussLL:
                AddDiscussPopWindow popWindow = new AddDiscussPopWindow(this);
                popWindow.showPopupWindow();
                break;
            case R.id.setAddressLL:
                 /*设置地址*/
                Intent intent = new Intent(SetMenuActivity.this, AddressListActivity.class);
                intent.putExtra("isChoose", false);
                startActivity(intent);
                break;
            case R.id.setDeviceLL://设备管理
                DeviceManagePopWindow dPopWindow = new DeviceManagePopWindow(this);
                dPopWindow.showPopupWindow();
                break;
            case R.id.setCacheLL: {

                // The cache is cleared only inside the confirm callback, so closing the popup any
                // other way leaves it untouched.
                AppAlertPopWindow appAlertPopWindow = new AppAlertPopWindow(this, "确定清除缓存？\n不会清除已下载的书课音视频");
                appAlertPopWindow.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        GlideCacheUtil.getInstance().clearImageAllCache(SetMenuActivity.this);
                        // The label is updated here because initData does not run again while the
                        // screen stays open.
                        cacheSizeTv.setText("0.00M");
                    }
                });
                appAlertPopWindow.showPopupWindow();
            }
            break;
            case R.id.setDeleteAccountLL: {


                AppAlertPopWindow window = new AppAlertPopWindow(this, "请谨慎操作，确定注销？", 1);
                window.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // The loading dialog is dismissed in the callback on both success and
                        // failure, so it never outlives the request.
                        DialogTool.showLoading(SetMenuActivity.this, "");
                        RequestWay.deleteAccount(new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                            @Override
                            public void requestGsonResult(boolean isSuccess, String json, String msg) {
                                DialogTool.dissmissLoading();
                                if (isSuccess) {
                                    // Login status is stored as false before the activities are
                                    // finished, so whatever starts next already sees the user as
                                    // logged out.
                                    SharedDataToos.saveLoginStatus(false);

                                    Intent intent = new Intent(SetMenuActivity.this, LoginActivity.class);
                                    // NEW_TASK and CLEAR_TOP are set before ActivityCollector
                                    // finishes its activities, and only then is the login screen
                                    // started.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    ActivityCollector.finishAllActivity();
                                    startActivity(intent);

                                } else {
                                    // On failure the user stays here and sees the server message.
                                    DialogTool.showMyToast(SetMenuActivity.this, msg);
                                }
                            }
                        }, SetMenuActivity.this));
                    }
                });
                window.showPopupWindow();



            }
            break;
            case R.id.setVersionLL:

                DialogTool.showLoading(this, "");

                RequestWay.getAppVersionInfo(new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isSuccess, String json, String msg) {
                        DialogTool.dissmissLoading();
                        // If the request fails, the loading dialog is dismissed and nothing else
                        // is shown.
                        if (isSuccess) {
                            AppVersionInfoModel model = new Gson().fromJson(json, AppVersionInfoModel.class);

                            // Versions are compared as whole numbers after the dots are removed.
                            // For example, a server 2.1.0 becomes 210 and a local 2.0.9 becomes
                            // 209; 210 > 209, so an update is offered. Equal or smaller numbers
                            // show the no-new-version toast.
                            String updateAppVersion = model.getAndroid_version().replace(".", "");
                            String appVersion = PhoneUtil.getAppVersion(SetMenuActivity.this).replace(".", "");
                            if (Integer.valueOf(updateAppVersion) > Integer.valueOf(appVersion)) {
                                // 有新版本
                                UpdateParams mUpdateParams = new UpdateParams();
                                mUpdateParams.setActivity(SetMenuActivity.this);
                                mUpdateParams.setContext(SetMenuActivity.this);
                                mUpdateParams.setShowDialog(true);
                                mUpdateParams.setUpdateUrl(model.getApk_url());
                                // The update dialog gets an empty description; only the version
                                // and the download URL come from the server.
                                mUpdateParams.setUpdateDes("");
                                mUpdateParams.setVersion(model.getAndroid_version());
                                mUpdateParams.setAppName("YuanYuanApp");
                                // The update flow starts with the external storage permission
                                // check, using the parameters filled in above.
                                UpdateAndDownloadUtils.externalStoragePermissionChecking(mUpdateParams);
                            } else {
                                DialogTool.showMyToast(SetMenuActivity.this, "暂无新版本");
                            }

                        }
                    }
                }, this));

                break;
            case R.id.setAboutUsLL: {

                DialogTool.showLoading(this, "加载中");
                // This callback is passed bare, not wrapped in OnLoadLifefulResultListener like
                // the other requests; on failure only the loading dialog is dismissed.
                RequestWay.aboutUs(new RequestGsonFinishListener() {
                    @Override
                    public void requestGsonResult(boolean isSuccess, String json, String msg) {
                        DialogTool.dissmissLoading();
                        if (isSuccess) {
                            PropertyModel model = new Gson().fromJson(json, PropertyModel.class);

                            // The server's about URL gets ?jump_from=app appended, so a URL u
                            // becomes u?jump_from=app; the page title is the name sent with it.
                            WebViewParams params = new WebViewParams(model.about.getName(), model.about.getUrl() + "?jump_from=app");
                            UtilManager.jumpWebViewActivity(SetMenuActivity.this, params, MyWebViewActivity.class);
                        }
                    }
                });

            }
            break;

            case R.id.setFeedbackLL:
                jumpViewAction(this, FeedbackActivity.class);

                break;
            case R.id.setPrivacyAgreementLL:
                // The privacy page needs no request; its URL is the fixed constant in UrlMacro.
                WebViewParams params = new WebViewParams("用户协议与隐私政策", UrlMacro.kUserServiceDesUrl);
                UtilManager.jumpWebViewActivity(SetMenuActivity.this, params, MyWebViewActivity.class);
                break;
            case R.id.setExitLoginTV:
                AppAlertPopWindow exitPop = new AppAlertPopWindow(this, "确定退出当前账号？");
                exitPop.setConfirmClickListener(new AppAlertPopWindow.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {

                        DialogTool.showLoading(SetMenuActivity.this, "");
                        // Logout sends the platform string android and the stored app UUID; the
                        // success path then matches account deletion.
                        RequestWay.exitLogin("android", SharedDataToos.getAppUUID(), new OnLoadLifefulResultListener(new RequestGsonFinishListener() {
                            @Override
                            public void requestGsonResult(boolean isSuccess, String json, String msg) {
                                DialogTool.dissmissLoading();
                                if (isSuccess) {
                                    SharedDataToos.saveLoginStatus(false);

                                    Intent intent = new Intent(SetMenuActivity.this, LoginActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    ActivityCollector.finishAllActivity();
                                    startActivity(intent);

                                } else {
                                    DialogTool.showMyToast(SetMenuActivity.this, msg);
                                }
                            }
                        }, SetMenuActivity.this));
                    }
                });
                exitPop.showPopupWindow();
                break;
            default:
                break;
        }
    }

}
