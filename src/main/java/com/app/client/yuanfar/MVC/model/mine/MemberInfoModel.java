/*
 * Carries the member profile: avatar, name, mobile, level, points, unread count, check-in flag,
 * child cap, sex, region codes, address, referrer data and QQ and WeChat binding state. Every
 * field is a String or an int, so the whole object can be written by Java serialization. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding, removing
 * or retyping a field can stop older stored copies from being read back.
 */
package com.app.client.yuanfar.MVC.model.mine;

import java.io.Serializable;

//用户信息
/**
 * Serializable: SharedDataToos keeps it in SharedPreferences.
 */
public class MemberInfoModel implements Serializable {
    private String avatar;
    private String username;
    private String mobile;
    private String level_name;
    /**
     * point is a plain int with no bounds. Nothing here adds to it or takes from it.
     */
    private int point;
    /**
     * Nothing here decrements this count when a message is read; it changes only through
     * setNo_read.
     */
    private int no_read;//未读消息数
    /**
     * An int flag, so any value other than 1 is stored unchanged, and an unset field reads 0.
     */
    private int sign_in;//1 今日已签到
    /**
     * A separate copy of the cap that ChildInfoModel also carries, and the two are not kept in
     * sync here.
     */
    private int limit_child;
    private int sex;
    private int province;
    private int city;
    private int district;
    private String address;
    /**
     * A plain String, unchecked; it is independent of can_bind and bind_msg, which are set on
     * their own.
     */
    private String p_mobile;//推荐人手机号
    private int can_bind;//1 可填推荐人
    private String bind_msg;
    /**
     * bind_qq and bind_wx are ints, each paired with a nickname String. Setting a flag to 0 does
     * not clear its nickname, so the flag and its nickname have to be updated together.
     */
    private int bind_qq;
    private String qq_nickname;
    private int bind_wx;
    private String wx_nickname;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public int getNo_read() {
        return no_read;
    }

    public void setNo_read(int no_read) {
        this.no_read = no_read;
    }

    public int getSign_in() {
        return sign_in;
    }

    public void setSign_in(int sign_in) {
        this.sign_in = sign_in;
    }

    public int getLimit_child() {
        return limit_child;
    }

    public void setLimit_child(int limit_child) {
        this.limit_child = limit_child;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getDistrict() {
        return district;
    }

    public void setDistrict(int district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getP_mobile() {
        return p_mobile;
    }

    public void setP_mobile(String p_mobile) {
        this.p_mobile = p_mobile;
    }

    public int getCan_bind() {
        return can_bind;
    }

    public void setCan_bind(int can_bind) {
        this.can_bind = can_bind;
    }

    public String getBind_msg() {
        return bind_msg;
    }

    public void setBind_msg(String bind_msg) {
        this.bind_msg = bind_msg;
    }

    public int getBind_qq() {
        return bind_qq;
    }

    public void setBind_qq(int bind_qq) {
        this.bind_qq = bind_qq;
    }

    public String getQq_nickname() {
        return qq_nickname;
    }

    public void setQq_nickname(String qq_nickname) {
        this.qq_nickname = qq_nickname;
    }

    public int getBind_wx() {
        return bind_wx;
    }

    public void setBind_wx(int bind_wx) {
        this.bind_wx = bind_wx;
    }

    public String getWx_nickname() {
        return wx_nickname;
    }

    public void setWx_nickname(String wx_nickname) {
        this.wx_nickname = wx_nickname;
    }
}
