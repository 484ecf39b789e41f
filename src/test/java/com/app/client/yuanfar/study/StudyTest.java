/*
 * Exercises the study tab hosted by MainActivity and the screens it opens, against backend data
 * each test seeds directly in the shared Store: children, study logs and schedules. Every test
 * first creates and logs in a fresh member through newMember, so its rows stay apart from other
 * tests'. Taps go through click, which runs the looper around them. Results are read from views,
 * toasts, popups, started intents, the Store and an in-memory CalendarProvider. lastStarted is
 * called once before a tap to drop older intents, so the next call returns only what that tap
 * started.
 */
package com.app.client.yuanfar.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.LocalActivityManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.bookcourse.BookCourseDetailActivity;
import com.app.client.yuanfar.MVC.activity.bookcourse.QrCodeResultActivity;
import com.app.client.yuanfar.MVC.activity.study.StudyPaperWebActivity;
import com.app.client.yuanfar.MVC.activity.study.StudyPlanTaskActivity;
import com.app.client.yuanfar.MVC.activity.study.StudyReportActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.BookCourseActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MainActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.StudyActivity;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.app.client.yuanfar.testing.Session;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stub.backend.Store;

/** The study tab (MainActivity tab 1) and the screens it opens: plan, report, share, test papers. */
@RunWith(AppTestRunner.class)
public class StudyTest {

    /**
     * The backend's data; the helpers lock it while adding rows, so their changes don't interleave
     * with other code that locks the same object.
     */
    private final Store store = AppTestRunner.BACKEND.store();
    /**
     * Formats day(offset) as yyyy-MM-dd, the form the tests put in logs and schedules and expect
     * on screen.
     */
    private final SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");

    // ---- the study tab ----

    @Test
    public void studyTabShowsTodayCalendarAndProgressAndSwitchesChild() throws Exception {
        Store.Member member = newMember();
        JsonObject first = addChild(member, "学习甲");
        JsonObject second = addChild(member, "学习乙");
        // Course 101, in progress for the first child.
        JsonObject reading = seedLog(member, first, 101, "");
        reading.getAsJsonArray("finished_sections").add(10111); // 1 of 4 sections
        // Study seconds per day: 1500 s today is the 25 minutes the header shows, and 1800 s
        // yesterday is 30 minutes.
        reading.getAsJsonObject("days").addProperty(day(0), 1500);
        reading.getAsJsonObject("days").addProperty(day(-1), 1800);
        // A finished log for course 102, so it goes to the finished list rather than the
        // in-progress rows.
        seedLog(member, first, 102, "2024-03-05 18:00:00");
        // The second child's only log; it must appear only after switching to that child.
        seedLog(member, second, 201, "");
        // A plan from yesterday to tomorrow, 08:00 to 08:30: three scheduled days of 30 minutes
        // each.
        seedSchedule(member, first, day(-1), day(1), "08:00", "08:30");

        StudyActivity study = openStudyTab();
        TextView today = study.findViewById(R.id.studyTodayTimesTv);
        // The header and lists fill in after the replies arrive, so each check waits for its text
        // instead of asserting at once.
        Screens.idleUntil("today's study time", () -> "今日已学习：25分钟".equals(today.getText().toString()));
        // The first child added is the one shown on opening.
        assertEquals("学习甲", text(study, R.id.studyChildNameTv));
        RecyclerView list = study.findViewById(R.id.studyRv);
        Screens.idleUntil("the lists", () -> Screens.texts(list).contains("古诗词75首精讲"));
        View row = row(list, "小学语文阅读训练");
        // 1 finished section of 4 gives 1 * 100 / 4 = 25, shown both as text and as the bar's
        // progress.
        assertEquals("25%", text(row, R.id.studyHomeProgressPertTv));
        assertEquals(25, ((ProgressBar) row.findViewById(R.id.studyHomeProgressBar)).getProgress());
        assertEquals("继续学习", text(row, R.id.studyContinueTv));
        // 30 planned minutes: yesterday's 30 are done, today's 25 are not
        assertEquals(View.VISIBLE, study.findViewById(R.id.studyHomeNoneFinishTv).getVisibility());
        // One scheme per day of the three-day plan, keyed by the date with its dashes removed.
        Map<String, Calendar> marks = marks(study);
        assertEquals(3, marks.size());
        assertEquals(Color.parseColor("#FFD141"), marks.get(day(-1).replace("-", "")).getSchemeColor());
        assertEquals(Color.parseColor("#EDEDED"), marks.get(day(0).replace("-", "")).getSchemeColor());

        // Tapping the name opens a popup listing the member's children; picking one by its text
        // reloads the tab for that child.
        click(study.findViewById(R.id.studyChildNameTv));
        PopupWindow pop = latestPopup();
        clickText(pop.getContentView(), "学习乙");
        Screens.idleUntil("the other child", () -> "学习乙".equals(text(study, R.id.studyChildNameTv)));
        Screens.idleUntil("its course", () -> Screens.texts(list).contains("小学数学思维启蒙"));
        assertFalse(Screens.texts(list).contains("小学语文阅读训练"));
        // A log with nothing studied labels its button differently from a log with progress.
        assertEquals("开始学习", text(row(list, "小学数学思维启蒙"), R.id.studyContinueTv));
        assertEquals("今日已学习：0分钟", today.getText().toString());
        // The second child has no schedule, so no day is marked.
        assertTrue(marks(study).isEmpty());
    }

    @Test
    public void cancelAskedAndConfirmedLeavesTheListAndContinueOpensTheCourse() throws Exception {
        Store.Member member = newMember();
        JsonObject child = addChild(member, "学习丙");
        JsonObject cancelled = seedLog(member, child, 101, "");
        cancelled.addProperty("code", "ACT101A"); // activated by its QR code
        JsonObject kept = seedLog(member, child, 201, "");

        StudyActivity study = openStudyTab();
        RecyclerView list = study.findViewById(R.id.studyRv);
        Screens.idleUntil("the list", () -> Screens.texts(list).contains("小学数学思维启蒙"));
        // Cancelling asks first in a popup; nothing is removed until its confirm button is tapped.
        click(row(list, "小学语文阅读训练").findViewById(R.id.studyCancelTv));
        Screens.idleUntil("the confirm popup", () -> latestPopup() != null
                && latestPopup().isShowing());
        View pop = latestPopup().getContentView();
        assertTrue(Screens.texts(pop).contains("确定取消学习？\n重新学习进度清空哦！"));
        click(pop.findViewById(R.id.appAlertConfirmTv));
        Screens.idleUntil("the course to leave", () -> !Screens.texts(list).contains("小学语文阅读训练"));
        toast("取消成功");
        // The log object itself must be gone from the store's list, not only its row from the
        // screen.
        synchronized (store) {
            assertFalse(store.list("studylogs").contains(cancelled));
        }
        // only the progress is gone: the code stays used and the book the member's
        QrCodeResultActivity scanned = Screens.open(QrCodeResultActivity.class, new Intent().putExtra("codeStr", "ACT101A"));
        BookCourseActivity books = Screens.open(BookCourseActivity.class, new Intent());
        RecyclerView mine = books.findViewById(R.id.bookCourseRv);
        Screens.idleUntil("my books", () -> Screens.texts(mine).contains("小学数学思维启蒙"));
        assertTrue(Screens.texts(mine).contains("小学语文阅读训练"));
        // Waits until quietFor(200) reports no pending traffic, so the scan screen's replies have
        // landed before its title is read.
        Screens.idleUntil("the replies", () -> AppTestRunner.BACKEND.quietFor(200));
        // The scan result's title is expected to stay empty for this code.
        assertEquals("", text(scanned, R.id.qrCodeResultTitleTv));

        // Drains the intents started so far, so the call after the tap returns only the detail
        // screen's.
        lastStarted(study);
        click(row(list, "小学数学思维启蒙").findViewById(R.id.studyContinueTv));
        Intent detail = lastStarted(study);
        assertEquals(BookCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Continue passes the course id and the kept log's id as strings, with an empty scanUrl.
        assertEquals("201", detail.getStringExtra("courseId"));
        assertEquals(kept.get("log_id").getAsString(), detail.getStringExtra("logId"));
        assertEquals("", detail.getStringExtra("scanUrl"));
    }

    @Test
    public void finishedCourseOpensAndItsReportShowsTheFigures() throws Exception {
        Store.Member member = newMember();
        JsonObject child = addChild(member, "学习丁");
        // The report's counts come from section_status; the test expects only entries set to 2 to
        // count, so videos give 2, audio gives 1 (10212_audio is 1) and papers give 1.
        JsonObject log = seedLog(member, child, 102, "2024-03-05 18:00:00");
        JsonObject status = log.getAsJsonObject("section_status");
        status.addProperty("10211_video", 2);
        status.addProperty("10212_video", 2);
        status.addProperty("10211_audio", 2);
        status.addProperty("10212_audio", 1);
        status.addProperty("10211_tk", 2);
        // 4500 seconds is 1 hour 15 minutes, the two time figures the report shows.
        log.addProperty("study_seconds", 4500);

        MainActivity main = Screens.open(MainActivity.class, new Intent());
        StudyActivity study = selectStudyTab(main);
        RecyclerView list = study.findViewById(R.id.studyRv);
        Screens.idleUntil("the finished grid", () -> Screens.texts(list).contains("古诗词75首精讲"));
        // With no log in progress, the empty-state layout shows alongside the finished grid.
        assertEquals(View.VISIBLE, study.findViewById(R.id.studyHomeNoneDataLayout).getVisibility());
        RecyclerView grid = list.findViewById(R.id.studyFooterRv);
        // The grid's first tile: tapping it opens the course, and its report button opens this
        // log's report.
        View tile = grid.getChildAt(0);
        lastStarted(study);
        click(tile);
        Intent detail = lastStarted(study);
        assertEquals(BookCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("courseId"));
        click(tile.findViewById(R.id.studyingBottomReportTv));
        Intent report = lastStarted(study);
        assertEquals(StudyReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(log.get("log_id").getAsString(), report.getStringExtra("logId"));

        // back on the tab with one more finished: the grid reloads without adding its spacing again
        TabHost tabs = main.findViewById(R.id.tabhost);
        click(tabs.getTabWidget().getChildTabViewAt(0));
        // A second finished log is added while another tab is shown, so going back to tab 1 must
        // load the lists again.
        seedLog(member, child, 101, "2024-03-09 18:00:00");
        click(tabs.getTabWidget().getChildTabViewAt(1));
        Screens.idleUntil("the reload", () -> Screens.texts(list).contains("小学语文阅读训练"));
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.studyFooterRv)).getItemDecorationCount());
        click(list.findViewById(R.id.studyFooterMoreTv)); // "更多" goes to the shop
        // Tab 2 is the shop in MainActivity's tab order.
        Screens.idleUntil("the shop tab", () -> tabs.getCurrentTab() == 2);

        // Opens the report from the intent that the tile's report button started.
        StudyReportActivity screen = Screens.open(StudyReportActivity.class, report);
        Screens.idleUntil("the report", () -> "古诗词75首精讲".equals(text(screen, R.id.studyReportNameTv)));
        // The people count is the course's sales figure from the store, followed by a fixed
        // suffix.
        assertEquals(store.course(102).get("sales").getAsInt() + "人在学", text(screen, R.id.studyReportPeopleNumTv));
        // The start date is the yyyy-MM-dd part of add_time, which seedLog fixes at 2024-03-01 for
        // a finished log.
        assertEquals(log.get("add_time").getAsString().substring(0, 10), text(screen, R.id.studyReportStartDateTv));
        // The completion date is the date part of finish_time.
        assertEquals("2024-03-05", text(screen, R.id.studyReportCompleteDateTv));
        assertEquals("2", text(screen, R.id.studyReportVideoCountTv));
        assertEquals("1", text(screen, R.id.studyReportAudioCountTv));
        assertEquals("1", text(screen, R.id.studyReportPaperCountTv));
        assertEquals("1", text(screen, R.id.studyReportTotalHoursTimeTv));
        assertEquals("15", text(screen, R.id.studyReportTotalMinutesTimeTv));
        // expectedRank recomputes the figure from the store's logs of the same course.
        assertEquals("行动力超过了" + expectedRank(log) + "%的用户~", text(screen, R.id.studyReportPassNumTv));
    }

    @Test
    public void reportShareOpensThePopupAndShowsTheOutcome() throws Exception {
        Store.Member member = newMember();
        // The report is opened directly with only a logId extra, and its course name is then
        // loaded for that id.
        JsonObject log = seedLog(member, addChild(member, "学习戊"), 301, "2024-04-01 08:00:00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyReportActivity.class);
        intent.putExtra("logId", log.get("log_id").getAsString());
        StudyReportActivity report = Screens.open(StudyReportActivity.class, intent);
        Screens.idleUntil("the report", () -> "英语自然拼读".equals(text(report, R.id.studyReportNameTv)));

        click(report.findViewById(R.id.studyReportShareTv));
        Screens.idleUntil("the share popup", () -> latestPopup() != null
                && latestPopup().isShowing());
        View pop = latestPopup().getContentView();
        // The popup lists four share targets; tapping WeChat is expected to end in the success
        // toast.
        assertTrue(Screens.texts(pop).containsAll(List.of("微信", "QQ", "QQ空间", "微博")));
        click(pop.findViewById(R.id.studyReportShareWechatTv));
        Screens.idleUntil("the share's outcome", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- the study plan ----

    @Test
    public void planLoadsChecksSavesAndWritesOneCalendarEventPerDay() throws Exception {
        // Registers the in-memory CalendarProvider under the calendar authority and grants both
        // calendar permissions, so the plan screen's event writes land in memory.
        CalendarProvider calendar = Robolectric.setupContentProvider(CalendarProvider.class, CalendarContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Store.Member member = newMember();
        JsonObject child = addChild(member, "学习己");
        // The saved plan runs from today to three days on, 19:00 to 20:00, with seedSchedule's
        // fixed 18:50 reminder.
        seedSchedule(member, child, day(0), day(3), "19:00", "20:00");

        StudyActivity study = openStudyTab();
        Screens.idleUntil("the child", () -> "学习己".equals(text(study, R.id.studyChildNameTv)));
        lastStarted(study);
        click(study.findViewById(R.id.studyPlanTv));
        Intent intent = lastStarted(study);
        assertEquals(StudyPlanTaskActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(child.get("child_id").getAsString(), intent.getStringExtra("childId"));

        StudyPlanTaskActivity plan = Screens.open(StudyPlanTaskActivity.class, intent);
        // The plan screen loads the schedule saved for the child id it was given.
        Screens.idleUntil("the saved plan", () -> "19:00".equals(text(plan, R.id.planStartTimeTv)));
        assertEquals(day(0), text(plan, R.id.planStartDateTv));
        assertEquals(day(3), text(plan, R.id.planEndDateTv));
        assertEquals("18:50", text(plan, R.id.planRemindTimeTv));

        java.util.Calendar start = dayCalendar(1);
        // Calendar.MONTH counts from 0 while the wheels take the month as shown, so 1 is added; a
        // start and an end both set to tomorrow must be refused.
        pick(plan, R.id.planStartDateLayout, start.get(java.util.Calendar.YEAR), start.get(java.util.Calendar.MONTH) + 1, start.get(java.util.Calendar.DAY_OF_MONTH));
        pick(plan, R.id.planEndDateLayout, start.get(java.util.Calendar.YEAR), start.get(java.util.Calendar.MONTH) + 1, start.get(java.util.Calendar.DAY_OF_MONTH));
        assertEquals(day(1), text(plan, R.id.planStartDateTv));
        click(plan.findViewById(R.id.planSubmitTv));
        toast("结束日期不能小于等于开始日期");

        java.util.Calendar end = dayCalendar(3);
        pick(plan, R.id.planEndDateLayout, end.get(java.util.Calendar.YEAR), end.get(java.util.Calendar.MONTH) + 1, end.get(java.util.Calendar.DAY_OF_MONTH));
        // Picking 09:00 as the start moves the reminder to ten minutes before it.
        pick(plan, R.id.planStartTimeTv, 9, 0);
        assertEquals("08:50", text(plan, R.id.planRemindTimeTv)); // ten minutes before the start
        // An end time of 08:30, before the 09:00 start, is refused.
        pick(plan, R.id.planEndTimeTv, 8, 30);
        click(plan.findViewById(R.id.planSubmitTv));
        toast("学习结束时间不能小于等于学习开始时间");

        pick(plan, R.id.planEndTimeTv, 10, 0);
        // A reminder at 09:10, after the 09:00 start, is refused.
        pick(plan, R.id.planRemindTimeLayout, 9, 10);
        click(plan.findViewById(R.id.planSubmitTv));
        toast("提醒时间不能大于学习开始时间");

        // A reminder at 08:45 with the end at 10:00 passes every check, so the plan saves and the
        // screen finishes.
        pick(plan, R.id.planRemindTimeLayout, 8, 45);
        ((TextView) plan.findViewById(R.id.planRemarkET)).setText("每天读书");
        click(plan.findViewById(R.id.planSubmitTv));
        Screens.idleUntil("the save", plan::isFinishing);
        toast("添加成功");

        // Tomorrow through day 3 inclusive is three days, so three events, each with a reminder of
        // 15 minutes (09:00 minus 08:45).
        List<ContentValues> events = calendar.rows("events");
        assertEquals(3, events.size());
        for (int i = 0; i < 3; i++) {
            ContentValues event = events.get(i);
            assertEquals("学习己的学习计划", event.getAsString(CalendarContract.Events.TITLE));
            assertEquals("每天读书", event.getAsString(CalendarContract.Events.DESCRIPTION));
            // dayCalendar gives midnight of that day; setting the hour to 9 gives the expected
            // start in milliseconds.
            java.util.Calendar at = dayCalendar(1 + i);
            at.set(java.util.Calendar.HOUR_OF_DAY, 9);
            assertEquals(at.getTimeInMillis(), (long) event.getAsLong(CalendarContract.Events.DTSTART));
            assertEquals(15, (int) calendar.rows("reminders").get(i).getAsInteger(CalendarContract.Reminders.MINUTES));
        }

        // what was saved is what the plan screen loads next
        StudyPlanTaskActivity again = Screens.open(StudyPlanTaskActivity.class, intent);
        Screens.idleUntil("the new plan", () -> "09:00".equals(text(again, R.id.planStartTimeTv)));
        assertEquals(day(1), text(again, R.id.planStartDateTv));
        assertEquals(day(3), text(again, R.id.planEndDateTv));
        assertEquals("10:00", text(again, R.id.planEndTimeTv));
        assertEquals("08:45", text(again, R.id.planRemindTimeTv));
        assertEquals("每天读书", text(again, R.id.planRemarkET));
    }

    @Test
    public void withoutChildTheTabIsEmptyAndAPlanForAnotherMembersChildIsRefused() throws Exception {
        // Another member with a child, then a fresh member with none, who stays logged in.
        Store.Member other = newMember();
        JsonObject othersChild = addChild(other, "别人的孩子");
        newMember();
        StudyActivity study = openStudyTab();
        RecyclerView list = study.findViewById(R.id.studyRv);
        Screens.idleUntil("the empty lists", () -> Screens.texts(list).contains("暂无已学完的书课"));
        assertEquals(View.VISIBLE, study.findViewById(R.id.studyHomeNoneDataLayout).getVisibility());
        assertEquals("今日已学习：0分钟", text(study, R.id.studyTodayTimesTv));
        // Without a child, tapping the plan link starts nothing.
        lastStarted(study);
        click(study.findViewById(R.id.studyPlanTv));
        assertNull(lastStarted(study));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyPlanTaskActivity.class);
        intent.putExtra("childId", othersChild.get("child_id").getAsString());
        // The plan screen is opened directly with the other member's child id; saving must be
        // refused.
        StudyPlanTaskActivity plan = Screens.open(StudyPlanTaskActivity.class, intent);
        java.util.Calendar end = dayCalendar(2);
        pick(plan, R.id.planEndDateLayout, end.get(java.util.Calendar.YEAR), end.get(java.util.Calendar.MONTH) + 1, end.get(java.util.Calendar.DAY_OF_MONTH));
        pick(plan, R.id.planStartTimeTv, 9, 0);
        pick(plan, R.id.planEndTimeTv, 10, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        click(plan.findViewById(R.id.planSubmitTv));
        // The refusal comes as a toast, and the screen stays open.
        toast("孩子不存在");
        assertFalse(plan.isFinishing());
        // No schedule for that child may reach the store.
        synchronized (store) {
            for (JsonObject schedule : store.list("schedules")) {
                assertFalse(schedule.get("child_id").getAsString().equals(othersChild.get("child_id").getAsString()));
            }
        }
    }

    // ---- test papers ----

    @Test
    public void paperOpensItsUrlAndTheSimilarPaperOpensANewPaperScreen() throws Exception {
        Session.login(newMember());
        // A test paper page served by the backend; checking that it calls androidJs.setValue ties
        // the bridge call made below to what the page does.
        String url = AppTestRunner.BACKEND.url() + "files/paper.html?section_id=10111";
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("androidJs.setValue(url)"));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyPaperWebActivity.class);
        // The title and URL reach the paper screen through a WebViewParams extra.
        intent.putExtra("WebViewParams", new WebViewParams("第1章 第1节", url));
        StudyPaperWebActivity paper = Screens.open(StudyPaperWebActivity.class, intent);
        assertEquals("第1章 第1节", text(paper, R.id.webViewCenterTitleTv));
        WebView web = paper.findViewById(R.id.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // what the page's 举一反三 button calls
        Object bridge = shadowOf(web).getJavascriptInterface("androidJs");
        // The shadow keeps the object registered under "androidJs"; calling its setValue plays the
        // part of the page's button.
        Method setValue = bridge.getClass().getMethod("setValue", String.class);
        // setAccessible lets invoke reach the method even when the bridge's class is not public.
        setValue.setAccessible(true);
        String similar = url + "&more=1";
        lastStarted(paper);
        // setValue with a URL starts a new paper screen for that URL.
        setValue.invoke(bridge, similar);
        Intent next = lastStarted(paper);
        assertEquals(StudyPaperWebActivity.class.getName(), next.getComponent().getClassName());
        StudyPaperWebActivity nextPaper = Screens.open(StudyPaperWebActivity.class, next);
        // The new screen shows a fixed title instead of the section's.
        assertEquals("举一反三", text(nextPaper, R.id.webViewCenterTitleTv));
        assertEquals(similar, shadowOf((WebView) nextPaper.findViewById(R.id.webView)).getLastLoadedUrl());
        // The back layout finishes the screen.
        click(nextPaper.findViewById(R.id.webViewLeftLinearlayout));
        assertTrue(nextPaper.isFinishing());
    }

    // ---- helpers ----

    /** A member of its own, logged in, so other tests' data stay apart. */
    private Store.Member newMember() {
        // The member is created and given its password under the store's lock; the login happens
        // after the lock is released.
        Store.Member member;
        synchronized (store) {
            member = Session.newMember();
            member.password = "123456";
        }
        return Session.login(member);
    }

    private JsonObject addChild(Store.Member member, String name) {
        JsonObject child = new JsonObject();
        child.addProperty("name", name);
        child.addProperty("sex", 1);
        // addChild returns the stored child, which carries the child_id that the other helpers
        // read.
        child.addProperty("avatar", store.url("img/child1.png"));
        synchronized (store) {
            return store.addChild(member, child);
        }
    }

    /** A study log in the shared "studylogs" format; finished when finishTime is not empty. */
    private JsonObject seedLog(Store.Member member, JsonObject child, int courseId, String finishTime) {
        JsonObject log = new JsonObject();
        synchronized (store) {
            // log_id comes from store.newId(), so each log's id differs from the others the store
            // hands out.
            log.addProperty("log_id", store.newId());
            log.addProperty("member_id", member.id);
            log.add("child_id", child.get("child_id"));
            log.addProperty("course_id", courseId);
            // An unfinished log starts two days ago at 09:00; a finished one starts at a fixed
            // time, so the report's start date is known in advance.
            log.addProperty("add_time", finishTime.isEmpty() ? day(-2) + " 09:00:00" : "2024-03-01 10:00:00");
            log.addProperty("code", "");
            log.addProperty("study_seconds", 0);
            log.add("days", new JsonObject());
            log.add("finished_sections", new JsonArray());
            log.add("section_status", new JsonObject());
            log.add("last_seek", new JsonObject());
            log.addProperty("finish_time", finishTime);
            // The same object is stored and returned, so the caller's later edits change the
            // stored log.
            store.list("studylogs").add(log);
        }
        return log;
    }

    private void seedSchedule(Store.Member member, JsonObject child, String from, String to, String startTime, String endTime) {
        JsonObject schedule = new JsonObject();
        schedule.addProperty("member_id", member.id);
        schedule.add("child_id", child.get("child_id"));
        schedule.addProperty("start_date", from);
        schedule.addProperty("end_date", to);
        schedule.addProperty("start_time", startTime);
        schedule.addProperty("end_time", endTime);
        // The reminder is always 18:50 and the remark is empty; the plan test expects 18:50 on
        // screen before anything is changed.
        schedule.addProperty("remind_time", "18:50");
        schedule.addProperty("remark", "");
        synchronized (store) {
            store.list("schedules").add(schedule);
        }
    }

    /** The report's rank: per cent of the course's other learners that finished later or not yet. */
    private int expectedRank(JsonObject log) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Time to finish in milliseconds: finish_time minus add_time.
        long mine = format.parse(log.get("finish_time").getAsString()).getTime() - format.parse(log.get("add_time").getAsString()).getTime();
        int others = 0;
        int behind = 0;
        synchronized (store) {
            for (JsonObject other : store.list("studylogs")) {
                if (other != log && other.get("course_id").getAsInt() == log.get("course_id").getAsInt()) {
                    others++;
                    String finish = other.get("finish_time").getAsString();
                    // An unfinished log counts as behind, and so does one that took longer.
                    if (finish.isEmpty() || format.parse(finish).getTime() - format.parse(other.get("add_time").getAsString()).getTime() > mine) {
                        behind++;
                    }
                }
            }
        }
        // Integer division floors the result: with four other logs of the course, three of them
        // behind, the rank is 3 * 100 / 4 = 75; with no other log it is 100.
        return others == 0 ? 100 : behind * 100 / others;
    }

    private static void toast(String text) throws InterruptedException {
        // Waits until the latest toast shows exactly this text.
        Screens.idleUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * A tap in a frame of its own: ButterKnife ignores clicks until its posted re-enable has run,
     * so the looper runs before and after (else the next test's clicks would be ignored).
     */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The popup window Robolectric recorded last.
     */
    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** MainActivity as the app starts it, on the study tab. */
    private StudyActivity openStudyTab() throws Exception {
        return selectStudyTab(Screens.open(MainActivity.class, new Intent()));
    }

    private static StudyActivity selectStudyTab(MainActivity main) throws Exception {
        TabHost tabs = main.findViewById(R.id.tabhost);
        // Tab 1 is the study tab; clicking it makes the manager hold its activity.
        click(tabs.getTabWidget().getChildTabViewAt(1));
        Field field = MainActivity.class.getDeclaredField("manager");
        field.setAccessible(true);
        // The study screen is looked up in the manager under the id "101".
        return (StudyActivity) ((LocalActivityManager) field.get(main)).getActivity("101");
    }

    /** The in-progress row showing a course title. */
    private static View row(RecyclerView list, String title) {
        // Only rows currently laid out are searched; the error lists every text in the list to
        // show what was there.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView name = child.findViewById(R.id.studyHomeCouseNameTv);
            if (name != null && title.equals(name.getText().toString())) {
                return child;
            }
        }
        throw new AssertionError("no row " + title + " in " + Screens.texts(list));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Calendar> marks(StudyActivity study) throws Exception {
        // mSchemes is the calendar view's private map of marked days.
        Field field = CalendarView.class.getDeclaredField("mSchemes");
        field.setAccessible(true);
        return (Map<String, Calendar>) field.get(study.findViewById(R.id.studyDateCalendarView));
    }

    private static void clickText(View root, String text) {
        // Text is trimmed before comparing. A matching view is clicked and not searched further,
        // but its siblings still are, so every matching view gets a tap.
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text)) {
            click(root);
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    /** Opens a picker by tapping the view, turns its wheels to the values, confirms. */
    private static void pick(Activity screen, int viewId, int... values) {
        // The tap opens the picker, and the latest dialog is taken to be it.
        click(screen.findViewById(viewId));
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), wheels);
        // One value per wheel, in layout order: three for a date, two for a time.
        assertEquals(values.length, wheels.size());
        for (int i = 0; i < values.length; i++) {
            NumberPicker wheel = wheels.get(i);
            // Calls the wheel's change listener directly with the old and new value; the wheel's
            // own value is not set.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, wheel.getValue(), values[i]);
        }
        // Confirming must close the dialog.
        clickText(dialog.getWindow().getDecorView(), "确定");
        assertFalse(dialog.isShowing());
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        // Collects NumberPickers depth-first in layout order, without looking inside a picker.
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** The last activity started so far (earlier ones dropped). */
    private static Intent lastStarted(Activity activity) {
        Intent last = null;
        // Each call to Screens.startedBy takes the next started intent until it gives null, so the
        // queue is drained; the result is null when nothing was started.
        for (Intent next = Screens.startedBy(activity); next != null; next = Screens.startedBy(activity)) {
            last = next;
        }
        return last;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static java.util.Calendar dayCalendar(int offset) {
        // Midnight, local time, offset days from today; a negative offset goes back.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, offset);
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
        return day;
    }

    private String day(int offset) {
        return ymd.format(dayCalendar(offset).getTime());
    }

    /** The system calendar's tables (calendars, events, reminders), kept in memory. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * Rows per table name, in insertion order; a table exists once rows() first names it.
         */
        private final Map<String, List<ContentValues>> tables = new HashMap<>();

        List<ContentValues> rows(String table) {
            return tables.computeIfAbsent(table, k -> new ArrayList<>());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The table is the URI's first path segment, such as events or reminders.
            List<ContentValues> rows = rows(uri.getPathSegments().get(0));
            // The values are copied, and _id is set to the row's 1-based position; the returned
            // URI drops any query and ends with that id, so the first event gets 1.
            ContentValues row = new ContentValues(values);
            row.put("_id", rows.size() + 1);
            rows.add(row);
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Selection, arguments and sort order are ignored, so every row of the table is
            // returned; a column that a row lacks comes back null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows(uri.getPathSegments().get(0))) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Types, deletes and updates are not kept: no type is given, and zero rows are
            // reported as changed.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
