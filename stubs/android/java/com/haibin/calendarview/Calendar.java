// Stand-in for com.haibin.calendarview (not served by any registry here): only what the app calls.
package com.haibin.calendarview;

import java.io.Serializable;

/**
 * 日历中的一天，toString() 为 yyyyMMdd，作为标记(scheme)的键
 */
public class Calendar implements Serializable {
    private int year;
    private int month;//1-12
    private int day;
    private int schemeColor;
    private boolean currentDay;//是否今天
    private boolean currentMonth;//是否属于当前显示的月份

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    /**
     * Equality here is by object identity, unlike the library's Calendar, which overrides equals
     * to compare year, month and day.
     */
    @Override
    public String toString() {
        return String.format("%04d%02d%02d", year, month, day);
    }
}
