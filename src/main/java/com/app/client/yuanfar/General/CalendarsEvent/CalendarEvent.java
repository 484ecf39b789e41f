/*
 * Writes one event and its alert reminder into the system calendar provider through the
 * application context. insertEvent first gets a calendar id from obtainCalendarAccountId. That
 * method uses the first calendar row the provider lists and creates the local calendar described
 * by the constants only when the query finds none. The event row is inserted before the reminder
 * because the reminder needs the new event id, which is parsed from the returned URI. Every
 * failure ends in a log entry rather than an exception thrown to the caller.
 */
package com.app.client.yuanfar.General.CalendarsEvent;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import com.app.client.yuanfar.Base.MyApplication;

import java.util.TimeZone;

/**
 * 系统日历提醒事件: writes an event and its reminder into the calendar provider. Uses the first
 * calendar on the device, or creates a local calendar account when there is none. Needs the
 * READ/WRITE_CALENDAR permission; without it nothing is written (logged only).
 */
public class CalendarEvent {
    private static final String TAG = "CalendarEvent";

    private static final String CALENDARS_NAME = "yuanfar";
    /**
     * The same account constants go into both the calendar values and the sync adapter URI query
     * parameters in addCalendarAccount.
     */
    private static final String CALENDARS_ACCOUNT_NAME = "yuanfar@local";
    /**
     * A local account type, so the created calendar is not tied to any synced account.
     */
    private static final String CALENDARS_ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;
    private static final String CALENDARS_DISPLAY_NAME = "学习计划";

    /**
     * 添加日历事件: title, content as description, start/end (毫秒), reminder minutes before the
     * start.
     */
    public static void insertEvent(EventModel eventModel) {
        Context context = MyApplication.getContext();
        try {
            // Either an existing calendar id or a newly created one; a negative value means both
            // the lookup and the creation failed.
            long calendarId = obtainCalendarAccountId(context);
            if (calendarId < 0) {
                Log.e(TAG, "no calendar account");
                return;
            }
            ContentResolver resolver = context.getContentResolver();

            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            event.put(CalendarContract.Events.TITLE, eventModel.getTitle());
            event.put(CalendarContract.Events.DESCRIPTION, eventModel.getContent());
            // Start and end are epoch milliseconds held as strings; a null or non-numeric value
            // throws NumberFormatException, which is caught below, so no event is inserted.
            event.put(CalendarContract.Events.DTSTART, Long.parseLong(eventModel.getStartDate()));
            event.put(CalendarContract.Events.DTEND, Long.parseLong(eventModel.getEndDate()));
            // The alarm flag is set before the reminder exists, so if the reminder insert fails
            // the event keeps this flag with no reminder row.
            event.put(CalendarContract.Events.HAS_ALARM, 1);
            // The provider needs an event time zone; using the device default leaves the
            // millisecond DTSTART and DTEND as absolute instants.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
            Uri eventUri = resolver.insert(CalendarContract.Events.CONTENT_URI, event);
            if (eventUri == null) {
                Log.e(TAG, "insert event failed");
                return;
            }

            //事件提醒
            ContentValues reminder = new ContentValues();
            // parseId reads the trailing id segment of the new event URI, so a URI ending in
            // /events/42 gives 42.
            reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
            // A value of "10" alerts ten minutes before DTSTART; a non-numeric value throws here,
            // after the event row has already been inserted, so the event stays without a
            // reminder.
            reminder.put(CalendarContract.Reminders.MINUTES, Integer.parseInt(eventModel.getReminderTime()));
            reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            if (resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) == null) {
                Log.e(TAG, "insert reminder failed");
            }
        } catch (Exception e) {
            // SecurityException without the calendar permission, or unparsable times.
            Log.e(TAG, "insertEvent", e);
        }
    }

    /**
     * 已有日历账户则返回其ID, 否则新建本地账户; -1 when neither works.
     */
    private static long obtainCalendarAccountId(Context context) {
        // Any non-negative id from the query is used as is, so the event goes into whichever
        // calendar the provider lists first, not necessarily the one created here.
        long id = checkCalendarAccount(context);
        if (id >= 0) {
            return id;
        }
        return addCalendarAccount(context);
    }

    private static long checkCalendarAccount(Context context) {
        // Only the _ID column is queried, with no selection or sort order, so which row comes
        // first is up to the provider.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor == null) {
            return -1;
        }
        try {
            // An empty result means there is no calendar, and -1 then makes the caller create one.
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            return -1;
        } finally {
            // Closed in finally, so the cursor is released on both returns and on an exception.
            cursor.close();
        }
    }

    private static long addCalendarAccount(Context context) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        // VISIBLE and SYNC_EVENTS set to 1 so the calendar's events are kept on the device and
        // shown.
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // A local account's calendar can only be created as a sync adapter.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();
        Uri result = context.getContentResolver().insert(uri, values);
        // A null insert result gives -1, which insertEvent logs as no calendar account.
        return result == null ? -1 : ContentUris.parseId(result);
    }
}
