/*
 * Holds site-wide configuration: payment and consultation switches, client version and download
 * details, and site branding strings. Each field has a plain getter and setter. The class is
 * Serializable, so an instance can be passed between components as one object.
 */
package com.app.client.yuanfar.MVC.model;

import java.io.Serializable;

public class SystemConfigInfo implements Serializable {
    /**
     * The point, WeChat and Alipay payment switches start at 1 while zx_open starts at 0. A fresh
     * instance therefore reads the three payment options as open and online consultation as closed
     * until values are set.
     */
    private int point_pay = 1;//是否开启 积分兑换
    private int weixin_pay_open = 1;//是否开启 微信支付
    private int ali_pay_open = 1;//是否开启 支付宝支付
    private int zx_open;//是否开启 在线咨询
    /**
     * The remaining ints start at 0 and the strings at null. Nothing here gives particular numbers
     * a meaning or parses the version strings, so any version comparison is left to the caller.
     */
    private int allow_seek;
    private int sms_expire;
    private int study_update_frequency;
    private String android_version;
    private String apk_url;
    private String desc;
    private String ios_url;
    private String ios_version;
    private String site_logo;
    private String site_name;
    private String title_logo;

    public int getPoint_pay() {
        return point_pay;
    }

    /**
     * Setters store the value as given with no range check, so a 2 or a -1 is kept as is.
     */
    public void setPoint_pay(int point_pay) {
        this.point_pay = point_pay;
    }

    public int getWeixin_pay_open() {
        return weixin_pay_open;
    }

    public void setWeixin_pay_open(int weixin_pay_open) {
        this.weixin_pay_open = weixin_pay_open;
    }

    public int getAli_pay_open() {
        return ali_pay_open;
    }

    public void setAli_pay_open(int ali_pay_open) {
        this.ali_pay_open = ali_pay_open;
    }

    public int getZx_open() {
        return zx_open;
    }

    public void setZx_open(int zx_open) {
        this.zx_open = zx_open;
    }

    public int getAllow_seek() {
        return allow_seek;
    }

    public void setAllow_seek(int allow_seek) {
        this.allow_seek = allow_seek;
    }

    public int getSms_expire() {
        return sms_expire;
    }

    public void setSms_expire(int sms_expire) {
        this.sms_expire = sms_expire;
    }

    public int getStudy_update_frequency() {
        return study_update_frequency;
    }

    public void setStudy_update_frequency(int study_update_frequency) {
        this.study_update_frequency = study_update_frequency;
    }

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIos_url() {
        return ios_url;
    }

    public void setIos_url(String ios_url) {
        this.ios_url = ios_url;
    }

    public String getIos_version() {
        return ios_version;
    }

    public void setIos_version(String ios_version) {
        this.ios_version = ios_version;
    }

    public String getSite_logo() {
        return site_logo;
    }

    public void setSite_logo(String site_logo) {
        this.site_logo = site_logo;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getTitle_logo() {
        return title_logo;
    }

    public void setTitle_logo(String title_logo) {
        this.title_logo = title_logo;
    }
}
