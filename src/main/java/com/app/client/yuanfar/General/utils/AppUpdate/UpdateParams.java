/*
 * Carries the inputs of one app update as plain properties, set one by one before the object is
 * passed on. Nothing is validated or defaulted: object fields stay null and showDialog stays false
 * until their setters run. It holds an activity and a context, so keeping an instance also keeps
 * that screen reachable.
 */
package com.app.client.yuanfar.General.utils.AppUpdate;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * App 升级参数 (SetMenuActivity → UpdateAndDownloadUtils)
 */
public class UpdateParams {
    private FragmentActivity activity;//权限请求、回到主线程
    private Context context;//弹框、提示
    private boolean showDialog;//下载前是否先弹框确认
    private String updateUrl;//apk下载地址
    private String updateDes;//更新说明
    private String version;//新版本号
    private String appName;//apk文件名

    public FragmentActivity getActivity() {
        return activity;
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    public void setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setUpdateDes(String updateDes) {
        this.updateDes = updateDes;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
