// Stand-in for the Umeng share/sign-in SDK (not served by any registry here): only what the app calls.
package com.umeng.socialize;

/**
 * 各平台的 appId / key 与 FileProvider，仅保存
 */
public class PlatformConfig {
    /**
     * These are plain statics with no checks. In this stub, ShareAction and UMShareAPI never read
     * them, so wrong or missing keys change nothing.
     */
    public static String weixinId;
    public static String weixinSecret;
    public static String weixinFileProvider;
    public static String qqId;
    public static String qqKey;
    public static String qqFileProvider;
    public static String sinaKey;
    public static String sinaSecret;
    public static String sinaRedirectUrl;
    public static String sinaFileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
        sinaKey = key;
        sinaSecret = secret;
        sinaRedirectUrl = redirectUrl;
    }

    public static void setSinaFileProvider(String authority) {
        sinaFileProvider = authority;
    }
}
