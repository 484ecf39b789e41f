// Stand-in for the Umeng share/sign-in SDK (not served by any registry here): only what the app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方登录入口。没有真实的平台客户端：平台视为已安装，获取用户资料时在主线程把该平台的测试资料交给回调。
 */
public class UMShareAPI {
    /** onComplete 的 action：获取用户资料 */
    public static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    /**
     * The config is kept but never read, so getPlatformInfo acts the same whether or not
     * isNeedAuthOnGetUserInfo was set. The SDK authorizes again on each call when it is true.
     */
    public void setShareConfig(UMShareConfig config) {
        this.shareConfig = config;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_GET_PROFILE, testProfile(platform));
            }
        });
    }

    /**
     * 平台的测试用户资料，如微信 openid 为 test-openid-wx
     */
    static Map<String, String> testProfile(SHARE_MEDIA platform) {
        String code = platform == SHARE_MEDIA.WEIXIN ? "wx" : platform.name().toLowerCase();
        Map<String, String> profile = new HashMap<>();
        profile.put("uid", "test-uid-" + code);
        profile.put("openid", "test-openid-" + code);
        profile.put("name", "测试用户-" + code);
        profile.put("gender", "男");
        profile.put("iconurl", "");
        return profile;
    }

    /**
     * 没有平台客户端返回结果，无需处理
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
