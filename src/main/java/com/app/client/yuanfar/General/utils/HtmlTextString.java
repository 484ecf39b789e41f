/*
 * Builds an HTML font-markup string showing the hour and minute, each followed by its 时 or 分 label
 * in a smaller grey font. If either value is empty, the result is an empty string.
 */
package com.app.client.yuanfar.General.utils;

import android.text.TextUtils;

/**
 * Description:Html格式text合并
 */

public class HtmlTextString {

    /**
     * 格式化时分 hour  minute
     */
    public static String childWeeklyTime(String hour, String minute){
        if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute)){
            return "";
        }else {
            return String.format("<font color='#262626' size='40px'>%s</font><font color='#666666' size='24px'>时</font><font color='#262626' size='40px'>%s</font><font color='#666666' size='24px'>分</font>", hour, minute);
        }
    }
}
