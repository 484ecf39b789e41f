/*
 * Base64 helpers over android.util.Base64 using the DEFAULT flag, which wraps long output with
 * line breaks. Strings are turned into bytes as UTF-8 before encoding and read back as UTF-8 after
 * decoding. encodeObject first serialises its argument to JSON with Gson.
 */
package com.app.client.yuanfar.General.utils;

import android.util.Base64;

import com.google.gson.GsonBuilder;

import java.io.UnsupportedEncodingException;

public class Base64Util {
    /**
     * 将字符串进行Base64编码，返回字符串
     */
    public static String encode(String str) {

        try {
            return Base64.encodeToString(str.getBytes("utf-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new String(Base64.encode(str.getBytes(), Base64.DEFAULT));
        }
    }

    /**
     * 将字节数组进行Base64编码，返回字符串
     */
    public static String encodeByte(byte[] str) {

        return Base64.encodeToString(str, Base64.DEFAULT);
    }

    /**
     * 将对象转成json字符串，并进行Base64编码，返回字符串
     */
    public static String encodeObject(Object str) {
        // A plain Gson instance leaves out fields whose value is null.
        String json = new GsonBuilder().create().toJson(str);

        try {
            return Base64.encodeToString(json.getBytes("utf-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
        }
    }


    /**
     * 将Base64字符串进行解码，返回字符串
     */
    public static String decode(String str) {
        // Input that is not valid Base64 makes decode throw IllegalArgumentException before any
        // charset handling is reached.
        byte[] decode = Base64.decode(str, Base64.DEFAULT);
        try {
            return new String(decode, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new String(decode);
    }

    /**
     * 将Base64字符串进行解码，返回字节数组
     */
    public static byte[] decodeToBytes(String str) {
        return Base64.decode(str, Base64.DEFAULT);
    }
    /**
     * 将Base64[字节数组]进行解码，返回字节数组
     */
    public static byte[] decodeToBytes(byte[] str) {
        // Works like the String overload, but the Base64 text arrives as bytes.
        return Base64.decode(str, Base64.DEFAULT);
    }

}
