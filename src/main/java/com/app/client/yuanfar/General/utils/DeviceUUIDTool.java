/*
 * Hashes ANDROID_ID into a name-based UUID string, so the same ID yields the same result on every
 * call; when no ID is available, a random UUID is returned that differs on each call.
 */
package com.app.client.yuanfar.General.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 设备唯一标识：由ANDROID_ID生成，取不到时随机生成
 */
public class DeviceUUIDTool {

    public static String getDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            return UUID.randomUUID().toString();
        }
        // Encoding as UTF-8 fixes the input bytes, so the result does not depend on the default
        // charset.
        return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
