/*
 * String keys used to pass a recovery phone number, role values and guide image data between
 * screens.
 */
package com.app.client.yuanfar.General.utils;

public class BundleKeys {
    // 找回密码手机号码
    public static String find_back_pwd_key = "FindBackPwdPhone";

    // 设置警员角色参数key
    public static String police_role_key = "PoliceRole";
    // 警员角色回传参数key
    public static String police_role_back_key = "PoliceRoleBack";

    // 设置引导页
    public static String gudie_img = "GuideImage";
}
