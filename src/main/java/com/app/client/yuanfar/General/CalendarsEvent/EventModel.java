/*
 * Plain holder for one event passed to CalendarEvent.insertEvent. Every field is a String, and the
 * numbers stay text until insertEvent parses them, so a null or non-numeric time fails there, not
 * here.
 */
package com.app.client.yuanfar.General.CalendarsEvent;

/**
 * 日历提醒事件: start/end as epoch milliseconds (strings), reminder as minutes before the start.
 */
public class EventModel {
    private String title;
    private String content;
    private String startDate;//开始时间(毫秒)
    private String endDate;//结束时间(毫秒)
    /**
     * Parsed with Integer.parseInt, so it must be a whole number.
     */
    private String reminderTime;//提前提醒的分钟数

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getReminderTime() {
        return reminderTime;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }
}
