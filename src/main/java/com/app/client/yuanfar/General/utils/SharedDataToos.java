/*
 * Persists app settings and cached models in one private SharedPreferences file. Simple values go
 * through saveSharedCommonData and getSharedCommonData, which pick the typed setter or getter from
 * the runtime type of the value or default. Model objects are Java-serialized, turned into a
 * Latin-1 string and URL-encoded before storing, and the steps are reversed on read. The public
 * save/get pairs fix the key for each item and return false, an empty string or null when nothing
 * was stored. Every write uses commit, so it finishes before the save method returns.
 */
package com.app.client.yuanfar.General.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.client.yuanfar.Base.MyApplication;
import com.app.client.yuanfar.MVC.model.SystemConfigInfo;
import com.app.client.yuanfar.MVC.model.login.LoginUserInfoModel;
import com.app.client.yuanfar.MVC.model.mine.MemberInfoModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class SharedDataToos {

    /**
     * Every item lives in this one file, opened in MODE_PRIVATE so only this app can read it.
     */
    private static final String SHARED_FILE_NAME = "YuanAppData";
    /**
     * Key names each item is stored under. Renaming one leaves data saved under the old name
     * unreachable.
     */
    public static final String SHARED_APP_UUID = "kAppUUID";
    public static final String SHARED_FIRST_USE_STATUS = "kFirstUseStatus";
    public static final String SHARED_BIND_PHONE_PRIVACY_STATUS = "kBindPhonePrivacyStatus";
    public static final String SHARED_LOGIN_STATUS = "kLoginStatus";
    public static final String SHARED_LOGIN_TOKEN = "kLoginToken";
    public static final String SHARED_LOGIN_USERINFO = "kLoginUserInfo";
    public static final String SHARED_MEMBER_INFO = "kMemberInfo";
    public static final String SHARED_SYSTEM_CONFIG = "kSystemConfig";


    private static void saveSharedCommonData(String key, Object value){
        SharedPreferences sharedPreferences = MyApplication.getContext().getSharedPreferences(SHARED_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // The setter is chosen by instanceof, so an Integer goes to putInt and must later be read
        // with an Integer default. Any other type, such as a Double, is stored as its toString()
        // text.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value.toString());
        }

        // commit writes synchronously on the calling thread; its success flag is ignored here.
        editor.commit();
    }

    /**
     * The default's type decides which getter runs, so callers cast the result to that type. A
     * default of any other type falls through to getString with a null default.
     */
    private static Object getSharedCommonData(String key, Object defaultObject){
        SharedPreferences sharedPreferences = MyApplication.getContext().getSharedPreferences(SHARED_FILE_NAME, Context.MODE_PRIVATE);

        if (defaultObject instanceof String) {
            return sharedPreferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defaultObject);
        } else {
            return sharedPreferences.getString(key, null);
        }
    }

    // name 保存在SharedPreferences中的数据标识 ；  object 需要保存的Model对象
    private static void saveSharedModelData(String name, Object object){
        String encodedText = "";
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {

            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(object);
            // ISO-8859-1 maps each byte 0–255 to exactly one char and back, so the serialized
            // bytes survive as a String. URL-encoding then turns control and high chars into plain
            // %XX escapes.
            String serializedText = byteArrayOutputStream.toString("ISO-8859-1");
            encodedText = URLEncoder.encode(serializedText, "UTF-8");

            objectOutputStream.close();
            byteArrayOutputStream.close();

            SharedPreferences sharedPreferences = MyApplication.getContext().getSharedPreferences(SHARED_FILE_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putString(name, encodedText);
            editor.commit();

        } catch (IOException e) {
            // A failed serialization, such as a model that is not Serializable, is only logged and
            // nothing is written.
            e.printStackTrace();
        }

    }

    // 根据name 获取Model对象
    private static Object getSharedModelData(String name){

        SharedPreferences sharedPreferences = MyApplication.getContext().getSharedPreferences(SHARED_FILE_NAME, Context.MODE_PRIVATE);

        try{
            // A missing key yields "", an empty stream. ObjectInputStream then fails to read its
            // header with an IOException, so the method returns null.
            String encodedText = sharedPreferences.getString(name, "");
            String serializedText = URLDecoder.decode(encodedText, "UTF-8");
            // Uses the same charset as the writer, which restores the original serialized bytes.
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(serializedText.getBytes("ISO-8859-1"));

            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream) ;

            Object object = objectInputStream.readObject();

            objectInputStream.close();
            byteArrayInputStream.close();

            return object;

        } catch (IOException e) {
            // Unreadable data, or a stored class that can no longer be loaded, is logged and
            // reported as null.
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return null;
    }

    /*----应用uuid----------------------------------------------------------------------------------------*/

    public static void saveAppUUID(String uuid){
        saveSharedCommonData(SHARED_APP_UUID, uuid);
    }

    public static String getAppUUID(){

        // On the first call with no stored id, one is taken from DeviceUUIDTool and saved, so
        // later calls return the saved value.
        String uuid = (String)getSharedCommonData(SHARED_APP_UUID, "");

        if (TextUtils.isEmpty(uuid)) {
            uuid = DeviceUUIDTool.getDeviceId(MyApplication.getContext());
            saveAppUUID(uuid);
        }

        return uuid;
    }

    /*----首次使用状态------------------------------------------------------------------------------------*/

    public static void saveFirstUseStatus(boolean status){
        saveSharedCommonData(SHARED_FIRST_USE_STATUS, status);
    }

    public static boolean getFirstUseStatus(){
        // The value is stored as a Boolean, so the cast unboxes it; if it was never saved the
        // result is false.
        return (boolean)getSharedCommonData(SHARED_FIRST_USE_STATUS, false);
    }

    /*----手机绑定隐私协议同意状态------------------------------------------------------------------------*/

    public static void saveBindPhonePrivacyStatus(boolean status){
        saveSharedCommonData(SHARED_BIND_PHONE_PRIVACY_STATUS, status);
    }

    public static boolean getBindPhonePrivacyStatus(){
        return (boolean)getSharedCommonData(SHARED_BIND_PHONE_PRIVACY_STATUS, false);
    }

    /*----登录后保存用户是否登录的状态---------------------------------------------------------------------*/

    public static void saveLoginStatus(boolean status){
        saveSharedCommonData(SHARED_LOGIN_STATUS, status);
    }

    public static boolean getLoginStatus(){
        return (boolean)getSharedCommonData(SHARED_LOGIN_STATUS, false);
    }

    /*----保存登录用户token---------------------------------------------------------------------------*/

    public static void saveLoginToken(String token) {
        saveSharedCommonData(SHARED_LOGIN_TOKEN, token);
    }

    public static String getLoginToken() {
        // Returns an empty string, not null, when no token is saved.
        return (String)getSharedCommonData(SHARED_LOGIN_TOKEN, "");
    }

    /*--保存用户信息。-------------------------------------------------------------------------------*/

    public static void saveLoginUserInfo(LoginUserInfoModel userInfo) {
        saveSharedModelData(SHARED_LOGIN_USERINFO, userInfo);
    }

    public static LoginUserInfoModel getUserInfo() {
        // Returns null when nothing was saved or the data can't be read; the cast passes null
        // through unchanged.
        return (LoginUserInfoModel)getSharedModelData(SHARED_LOGIN_USERINFO);
    }

    public static void saveMemberInfo(MemberInfoModel memberInfo) {
        saveSharedModelData(SHARED_MEMBER_INFO, memberInfo);
    }

    public static MemberInfoModel getMemberInfo() {
        return (MemberInfoModel)getSharedModelData(SHARED_MEMBER_INFO);
    }

    /*--保存系统配置-------------------------------------------------------------------------------*/

    public static void saveSystemConfigInfo(SystemConfigInfo systemConfigInfo) {
        saveSharedModelData(SHARED_SYSTEM_CONFIG, systemConfigInfo);
    }

    public static SystemConfigInfo getSystemConfig() {
        return (SystemConfigInfo)getSharedModelData(SHARED_SYSTEM_CONFIG);
    }
}
