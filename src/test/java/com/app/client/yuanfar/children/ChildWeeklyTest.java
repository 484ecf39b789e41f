/*
 * Follows a child's weekly reports from the child card to the report list and into one report,
 * checking the weekly totals, the counters, the chart's scale and the marker shown on tap. The
 * list of weeks comes from the study seconds given through Family.studied and the per-date entries
 * written into the log's days object. The dates are built from today, so the expected titles and
 * labels are worked out the same way.
 */
package com.app.client.yuanfar.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.mine.child.ChildInfoActivity;
import com.app.client.yuanfar.MVC.activity.mine.child.ChildWeeklyActivity;
import com.app.client.yuanfar.MVC.activity.mine.child.ChildWeeklyDetailActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.util.ReflectionHelpers;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

@RunWith(AppTestRunner.class)
public class ChildWeeklyTest {

    private static final DateTimeFormatter TITLE = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("MM-dd");

    @Test
    public void reportsListTheWeeksStudiedAndAReportShowsItsFiguresAndChart() throws Exception {
        Family family = new Family(3);
        JsonObject child = family.child("小明", 1, "2016-05-01");
        LocalDate today = LocalDate.now();
        LocalDate lastMonday = today.with(DayOfWeek.MONDAY).minusWeeks(1);
        // 1500 seconds today gives this week's 0小时25分钟.
        JsonObject reading = family.studied(child, 101, 1500);
        JsonObject days = reading.getAsJsonObject("days");
        // 3600 + 1200 seconds last week gives 80 minutes, shown as 1小时20分钟 in the list and as 1
        // and 20 in the report.
        days.addProperty(lastMonday.plusDays(1).toString(), 3600);
        days.addProperty(lastMonday.plusDays(3).toString(), 1200);
        // These section entries are what the report's video, audio and paper counters are checked
        // against below.
        reading.getAsJsonObject("section_status").addProperty("10111_video", 2);
        reading.getAsJsonObject("section_status").addProperty("10111_audio", 1);
        reading.getAsJsonObject("section_status").addProperty("10111_tk", 2);
        // The only nonzero value is 600 seconds 21 days back, which puts a study day three weeks
        // ago and makes the third report in the list.
        family.studied(child, 201, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 600);

        ChildInfoActivity info = Screens.open(ChildInfoActivity.class, new Intent());
        RecyclerView cards = info.findViewById(R.id.childInfoRV);
        Screens.idleUntil("the card", () -> Screens.texts(cards).contains("小明"));
        cards.getChildAt(0).findViewById(R.id.childInfoOpenTv).performClick();
        Screens.idleUntil("the open card", () -> Screens.texts(cards).contains("查看更多 >"));
        cards.getChildAt(0).findViewById(R.id.childInfoLookMoreTv).performClick();
        ChildWeeklyActivity weekly = Screens.open(ChildWeeklyActivity.class, Screens.startedBy(info));
        RecyclerView list = weekly.findViewById(R.id.childWeeklyRv);
        // Two rows with bound text are enough to start; the third row is checked afterwards.
        Screens.idleUntil("the reports", () -> list.getChildCount() >= 2 && !Screens.texts(list.getChildAt(0)).isEmpty());
        assertEquals("小明的周报", ((TextView) weekly.findViewById(R.id.base_title_textview)).getText().toString());
        String thisWeek = today.with(DayOfWeek.MONDAY).format(TITLE) + "-" + today.with(DayOfWeek.SUNDAY).format(TITLE);
        assertTrue(Screens.texts(list.getChildAt(0)).containsAll(Arrays.asList(thisWeek, "0小时25分钟")));
        assertTrue(Screens.texts(list.getChildAt(1)).containsAll(Arrays.asList(
                lastMonday.format(TITLE) + "-" + lastMonday.plusDays(6).format(TITLE), "1小时20分钟")));
        assertEquals(3, list.getChildCount()); // and the week three weeks ago

        // Row 1 is last week's report, the one with the marked days.
        list.getChildAt(1).findViewById(R.id.childWeeklyLookTv).performClick();
        ChildWeeklyDetailActivity detail = Screens.open(ChildWeeklyDetailActivity.class, Screens.startedBy(weekly));
        TextView week = detail.findViewById(R.id.weeklyDetailWeekTimesTv);
        Screens.idleUntil("the report", () -> week.getText().toString().equals("1"));
        assertEquals("20", text(detail, R.id.weeklyDetailWeekTimesFenTv));
        assertEquals("0", text(detail, R.id.weeklyDetailTodayTimesTv)); // its Sunday: nothing studied
        assertEquals("0", text(detail, R.id.weeklyDetailTodayTimesFenTv));
        assertEquals("0%", text(detail, R.id.weeklyDetailPassPeopleTv));
        assertEquals("1", text(detail, R.id.weeklyDetailCourseCountTv));
        assertEquals("1", text(detail, R.id.weeklyDetailVideoCountTv));
        assertEquals("1", text(detail, R.id.weeklyDetailAudioCountTv));
        assertEquals("1", text(detail, R.id.weeklyDetailPagerCountTv));

        LineChart chart = detail.findViewById(R.id.weeklyDetailLineChart);
        // The axis top is 60 minutes, from the 3600 seconds on the Tuesday.
        assertEquals(60f, chart.getAxisLeft().getAxisMaximum(), 0.01f);
        // Point 0 is the report's Monday.
        assertEquals(lastMonday.format(LABEL), chart.getXAxis().format(0));
        // Tap the chart near its second day: that point shows the marker with the day and its minutes.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis();
        // At 20% of the width the tap lands nearest the second of seven points, the Tuesday.
        chart.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, chart.getWidth() * 0.2f, chart.getHeight() / 2f, 0));
        // Drawing again refreshes the marker's content for the tapped point before its texts are
        // read.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        View marker = ReflectionHelpers.getField(chart, "marker");
        assertEquals(lastMonday.plusDays(1).format(LABEL), ((TextView) marker.findViewById(R.id.markerDateTv)).getText().toString());
        // 3600 seconds shown as 60.0 minutes.
        assertEquals("60.0", ((TextView) marker.findViewById(R.id.markerStudyTimeTv)).getText().toString());
    }

    private static String text(ChildWeeklyDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
