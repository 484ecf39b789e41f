/*
 * Carries an app update's Android version and APK address, each set and read back unchanged
 * through its getter and setter pair.
 */
package com.app.client.yuanfar.MVC.model.mine;

//版本更新信息
public class AppVersionInfoModel {
    /**
     * Kept as a plain string, so this class does no version comparison.
     */
    private String android_version;
    private String apk_url;

    public String getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public String getApk_url() {
        return apk_url;
    }

    public void setApk_url(String apk_url) {
        this.apk_url = apk_url;
    }
}
