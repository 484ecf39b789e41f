/*
 * Sets up the Umeng SDK for the app. preInit registers the app key and the "umeng" channel early,
 * and init performs the full setup. init also enables crash collection and registers the WeChat,
 * QQ and Sina Weibo share credentials read from UrlMacro, each with the app's file provider
 * authority.
 */
package com.app.client.yuanfar.General.umengPush.helper;

import android.content.Context;

import com.app.client.yuanfar.NetWorkRequest.UrlMacro;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.umcrash.UMCrash;

public class PushHelper {

    private static final String TAG = PushHelper.class.getSimpleName();

    // 预初始化
    public static void preInit(Context context) {
        UMConfigure.preInit(context, UrlMacro.kUMAppKey, "umeng");
    }

    // 真正初始化SDK
    public static void init(Context context) {
        UMConfigure.init(context, UrlMacro.kUMAppKey, "umeng",UMConfigure.DEVICE_TYPE_PHONE, "");
        //崩溃收集集成
        UMCrash.init(context, UrlMacro.kUMAppKey, "umeng");

        PlatformConfig.setWeixin(UrlMacro.kWeChatAppId,UrlMacro.kWeChatAppSecret);

        // The same authority string is given to WeChat, QQ and Weibo so each can read files the
        // app shares, and it has to match the FileProvider authority the app declares.
        PlatformConfig.setWXFileProvider("com.app.client.yuanfar.fileprovider");

        PlatformConfig.setQQZone(UrlMacro.kTecentQQAppId, UrlMacro.kTecentQQAppKey);

        PlatformConfig.setQQFileProvider("com.app.client.yuanfar.fileprovider");
        PlatformConfig.setSinaWeibo(UrlMacro.kSinaWeiBoAppKey,UrlMacro.kSinaWeiBoAppSecret,"http://sns.whalecloud.com");

        PlatformConfig.setSinaFileProvider("com.app.client.yuanfar.fileprovider");

    }

}
