/*
 * Two static date helpers built on SimpleDateFormat with the default locale and time zone. Each
 * call builds its own formatter, and both catch parse errors and return a fallback value instead
 * of throwing.
 */
package com.app.client.yuanfar.General.CalendarsEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期工具 (学习计划 → 日历事件)
 */
public class DateFormatUtil {

    /**
     * 两个日期之间的每一天(含首尾), "yyyy-MM-dd". Empty when either date does not parse or the end
     * lies before the start.
     */
    public static List<String> datesBetween(String startDate, String endDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        List<String> dates = new ArrayList<>();
        try {
            Date start = format.parse(startDate);
            Date end = format.parse(endDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(start);
            // The loop is inclusive and steps by calendar day while the day is not after the end;
            // equal start and end give one entry, and a start after the end gives none.
            while (!calendar.getTime().after(end)) {
                dates.add(format.format(calendar.getTime()));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dates;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" → 毫秒时间戳字符串; "0" when it does not parse.
     */
    public static String parseTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            // Gives the instant in the default time zone as text; for example, one hour after
            // midnight gives the midnight value plus 3600000.
            return String.valueOf(format.parse(time).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "0";
        }
    }
}
