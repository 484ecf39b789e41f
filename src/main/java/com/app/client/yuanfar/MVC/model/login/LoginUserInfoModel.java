/*
 * Holds the token, member_id and need_password values from login. Only need_password can change
 * after creation, since token and member_id have getters but no setters.
 */
package com.app.client.yuanfar.MVC.model.login;

import java.io.Serializable;

/**
 * 登录返回的用户信息(序列化保存在SharedPreferences)
 */
public class LoginUserInfoModel implements Serializable {

    private String token;
    private String member_id;
    private int need_password;

    public String getToken() {
        return token;
    }

    public String getMember_id() {
        return member_id;
    }

    public int getNeed_password() {
        return need_password;
    }

    public void setNeed_password(int need_password) {
        this.need_password = need_password;
    }
}
