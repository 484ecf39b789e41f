/*
 * Static helpers that read the app's versionName and hide the soft keyboard, either for a given
 * view or for whichever view holds focus in an activity.
 */
package com.app.client.yuanfar.General.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class PhoneUtil {

    //当前应用版本号(versionName)
    public static String getAppVersion(Context context) {
        try {
            // Flag 0 requests no extra package data; only versionName is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns an empty string instead of an exception when the package cannot be found.
            return "";
        }
    }

    //收起某个输入框的键盘
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Works through the view's window token, so the view must be attached to a window for this
        // to take effect.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //收起界面上的键盘
    public static void hintKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no keyboard target, so hideKeyboard is skipped.
        if (view != null) {
            hideKeyboard(view);
        }
    }
}
