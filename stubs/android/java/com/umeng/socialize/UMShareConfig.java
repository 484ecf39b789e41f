// Stand-in for the Umeng share/sign-in SDK (not served by any registry here): only what the app calls.
package com.umeng.socialize;

/**
 * 授权设置
 */
public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    /**
     * 获取用户资料时是否每次都重新授权
     */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        this.needAuthOnGetUserInfo = need;
        return this;
    }
}
