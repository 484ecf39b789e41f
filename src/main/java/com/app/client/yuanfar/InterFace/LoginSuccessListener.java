/*
 * Callback to run after a login completes successfully.
 */
package com.app.client.yuanfar.InterFace;

/**
 * Description：登录成功监听
 */
public interface LoginSuccessListener {

    void onLoginSuccessFinishListener();

}
