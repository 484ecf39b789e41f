/*
 * Stateless static helpers for the UI layer: timestamp and date formatting, day and age
 * arithmetic, dp/sp/px conversion, size formatting, a JSON check, and starting a web-view screen.
 * The methods are independent of one another. Most read the current time, or the display metrics
 * of the given Context, at the moment of the call. Each date method builds its own
 * SimpleDateFormat per call.
 */
package com.app.client.yuanfar.General.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class UtilManager {

    /**
     * Binary units: GB is 2^30 = 1,073,741,824, which still fits in an int.
     */
    private static final int MB = 1024*1024;
    private static final int KB = 1024;
    private static final int GB = 1024*1024*1024;

    /**
     * 时间戳转换
     * */
    public static String timeStampStr(String timeStamp, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setTimeZone(TimeZone.getDefault());
        // The string holds seconds since the epoch and is multiplied by 1000 for Date's
        // milliseconds, so "60" becomes 60,000 ms. Non-numeric input throws NumberFormatException.
        Long longTime = Long.valueOf(timeStamp);
        return sdf.format(new Date(longTime*1000));
    }

    /**
     * 获取手机屏幕密度
     * */
    public static float getPhoneScreenDensity(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(dm);
        return dm.density;
    }
    /**
     * dp转px
     */
    public static int dp2px(Context context, float dpVal) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28. The sp methods use scaledDensity, which also
        // includes the user's font size.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * px转sp
     */
    public static int px2sp(Context context, float pxVal) {
        return (int) (pxVal / context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    /**
     * sp转px
     */
    public static int sp2px(Context context, float spVal) {
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    /**
     * px转dp
     */
    public static int px2dip(Context context, float pxVal) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxVal / scale + 0.5F);
    }

    /**
     * 跳转webview页面
     * */
    public static void jumpWebViewActivity(Context context, WebViewParams params, Class c) {
        Intent intent = new Intent(context, c);
        // The target activity reads these params from the extra key "WebViewParams".
        intent.putExtra("WebViewParams", params);
        context.startActivity(intent);
    }

    /**
     * 得到文件路径
     * */
    public static File uriToFile(Uri uri, Activity activity) {
        String path = null;
        String[] proj = {MediaStore.Images.Media.DATA};

        // Reads the media store's DATA column. When no cursor comes back, the URI's own path is
        // used instead; managedQuery ties the cursor to the activity's lifecycle.
        Cursor cursor = activity.managedQuery(uri, proj, null, null, null);

        if (cursor == null) {

            path = uri.getPath();
        } else {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();

            path = cursor.getString(column_index);
        }
        return new File(path);
    }

    /**
     * compare days between now and  someDaysAgo
     * e.g 2018-01-11 10:22:01
     * */
    public static int daysBetween(String someDaysAgo) throws ParseException {
        SimpleDateFormat myFmt=new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        // Formatting and then parsing today with "yyyy-MM-dd" drops the time of day. parse also
        // ignores text after the date, so input like "…10:22:01" has its time discarded and both
        // values are midnights.
        cal.setTime(myFmt.parse(myFmt.format(new Date())));
        long time1 = cal.getTimeInMillis();
        cal.setTime(myFmt.parse(someDaysAgo));
        long time2 = cal.getTimeInMillis();
        // Rounding over 86,400,000 ms absorbs 23- or 25-hour days around clock changes. A date
        // three days back gives 3, and a future date gives a negative count.
        long between_days=Math.round((time1-time2)/(1000d*3600*24));

        return Integer.parseInt(String.valueOf(between_days));
    }

    /**
     * 根据出身日期获取年龄
     * */
    public static String getAgeByBirth(String birthString) {
        if (birthString==null){return "";}
        String dateFormatPattern = "yyyy-MM-dd";
        // Either dashes or slashes are accepted; any other form fails to parse and returns "".
        if (birthString.contains("/")){
            dateFormatPattern = "yyyy/MM/dd";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormatPattern, Locale.CHINA);
        Date d;
        try {
            d = simpleDateFormat.parse(birthString);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        Calendar now = Calendar.getInstance();
        int age = 0;
        // A birth date after now throws, while null or unparseable input returns "".
        if(now.getTime().before(d)){//出生日期晚于当前时间，无法计算
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }
        //分别取出当前时间的年、月、日
        int nowYear = now.get(Calendar.YEAR);
        int nowMonth = now.get(Calendar.MONTH);
        int nowDay = now.get(Calendar.DAY_OF_MONTH);
        //分别取出出生日期的年、月、日
        now.setTime(d);
        int birthYear = now.get(Calendar.YEAR);
        int birthMonth = now.get(Calendar.MONTH);
        int birthDay = now.get(Calendar.DAY_OF_MONTH);
        //开始计算年龄
        age = nowYear - birthYear;
        // Age drops by one when this year's birthday hasn't come yet. For example, for someone
        // born ten years ago on the 20th of this month, on the 5th the result is 9 and on the 20th
        // it is 10.
        if(nowMonth <= birthMonth){//若当前月份小于出生月份，则年龄-1；若当前月份==出生月份，且当前日<出生日，则年龄也要-1
            if(nowMonth == birthMonth){
                if(nowDay < birthDay){
                    age--;
                }
            }else{
                age--;
            }
        }
        return age + "";
    }
    /**
     * 把纯数字不足多少位，前补零
     * */
    public static String autoGenericCode(String code, int length) {
        try {
            // For example, code "7" with length 2 gives "07". Longer numbers are not cut, and
            // non-numeric text returns "".
            return String.format("%0"+length+"d",Integer.parseInt(code));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获得当前月所有天日期
     * */
    public static List<String> getNowMonthAllDays() {
        java.util.Calendar calendar = Calendar.getInstance();

        int year = calendar.get(Calendar.YEAR); // 获得年份
        int month = calendar.get(Calendar.MONTH) + 1; // 获得月份
        int day = calendar.get(Calendar.DATE); // 获得天数

        int maxDay=0;// 当月的天数
        // getActualMaximum gives 28 to 31 for the current month, including 29 in a leap-year
        // February.
        maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        List<String> days = new ArrayList<>();

        // Month and day are padded to two digits: the yyyy-MM-dd form UserSignActivity compares
        // the server's sign-in dates with.
        for (int i = 1; i <= maxDay; i++) {
            String dayStr = UtilManager.autoGenericCode(String.valueOf(i), 2);
            days.add(String.format("%d-%02d-%s", year, month, dayStr));
        }

        return days;
    }

    /**
     * 判断是否是Json字串
     * */
    public static boolean isJsonStr(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return false;
        }
        try {
            JsonParser parser = new JsonParser();
            // Gson throws JsonSyntaxException, a subclass of JsonParseException, for bad input. A
            // bare value such as 123 also parses, so true doesn't mean the text is an object or
            // array.
            parser.parse(jsonStr);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }

    /**
     * bytes转kb, mb, gb
     * */
    public static String bytes2kb(long bytes) {
        DecimalFormat format = new DecimalFormat("###.0");
        // Whole-unit division picks the largest unit reached, then "###.0" keeps one decimal: 1536
        // gives "1.5K", 2048 gives "2.0K" and 512 gives "512B".
        if (bytes / GB >= 1) {
            double gbsize = (double) bytes / GB;
            return format.format(gbsize) + "G";
        } else if (bytes / MB >= 1) {
            double mbsize = (double) bytes / MB;
            return format.format(mbsize) + "M";
        } else if (bytes / KB >= 1) {
            double kbsize = (double) bytes / KB;
            return format.format(kbsize) + "K";
        } else {
            return bytes + "B";
        }
    }
}
