/*
 * Gathers the server address, the API path, timing constants and third-party app identifiers as
 * static constants, fixed once when the class loads. The host and the identifiers come from JVM
 * system properties with fallbacks, so a property must be set before this class is first used;
 * changing it later has no effect. The document addresses are HostName plus a relative path, which
 * is why HostName must end with a slash, and the network test joins HostName and UrlPath as its
 * Retrofit base.
 */
package com.app.client.yuanfar.NetWorkRequest;

/**
 * 接口地址与常量。服务器地址来自设置 yuanfar.host(系统属性)，默认指向本机的后台
 */
public class UrlMacro {

    //服务器地址(以/结尾)
    public static final String HostName = System.getProperty("yuanfar.host", "http://localhost:8800/");
    //接口路径
    public static final String UrlPath = "api/";

    //商城浏览时长上报间隔(秒)
    public static final int kShopBrowserTime = 30;
    //离开操作多久后停止上报(秒)
    public static final int kViewStopTime = 300;

    //用户协议与隐私政策
    public static final String kUserServiceDesUrl = HostName + "files/user_agreement.html";
    //购买须知
    public static final String kBuyPolicyUrl = HostName + "files/buy_policy.html";
    //取消订单规则
    public static final String kCancelPolicyUrl = HostName + "files/cancel_policy.html";
    //退款规则
    public static final String kMoneyBackPolicyUrl = HostName + "files/money_back_policy.html";

    //友盟与第三方平台的应用标识(由各平台分配，这里由设置提供)
    public static final String kUMAppKey = System.getProperty("yuanfar.umeng.appkey", "");
    /**
     * WXPayEntryActivity registers with kWeChatAppId; like every value here it is read once at
     * class load.
     */
    public static final String kWeChatAppId = System.getProperty("yuanfar.wechat.appid", "");
    public static final String kWeChatAppSecret = System.getProperty("yuanfar.wechat.secret", "");
    public static final String kTecentQQAppId = System.getProperty("yuanfar.qq.appid", "");
    public static final String kTecentQQAppKey = System.getProperty("yuanfar.qq.appkey", "");
    public static final String kSinaWeiBoAppKey = System.getProperty("yuanfar.sina.appkey", "");
    public static final String kSinaWeiBoAppSecret = System.getProperty("yuanfar.sina.secret", "");
}
