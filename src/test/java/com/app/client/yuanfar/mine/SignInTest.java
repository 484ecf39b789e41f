/*
 * Signs in on the sign screen and reads the calendar by colour. The screen is fixed at 360x640dp
 * xhdpi and drawn with native graphics, so the month view can be rendered to a bitmap. mark() then
 * samples the pixel where a day's mark is drawn. The test seeds one signed day this month, one
 * last month and 100 points, then checks the day count, the colours, signing today, the points,
 * the success popup, and that a reopened screen already shows today as signed.
 */
package com.app.client.yuanfar.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.app.client.yuanfar.MVC.activity.mine.UserSignActivity;
import com.app.client.yuanfar.MVC.activity.mine.scoreshop.ScoreTaskActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.google.gson.JsonObject;
import com.haibin.calendarview.MonthView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.util.ArrayList;

import stub.backend.Store;

/** 签到: the month's signed days on the calendar, signing today. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignInTest {

    private static final Store STORE = Member.STORE;
    /**
     * The colour a signed day's mark is expected to have.
     */
    private static final int SIGNED = 0xFFFF8400;
    /**
     * The colour a day without a sign is expected to have.
     */
    private static final int NOT_SIGNED = 0xFFBDBDBD;

    /** The colour of a day's mark as the calendar draws it (left inside the circle, clear of the text). */
    private static int mark(UserSignActivity sign, LocalDate day) {
        // The first MonthView in the calendar is the month on show, which is the current one.
        MonthView month = Member.find(sign.findViewById(R.id.userSignCalendarView), MonthView.class, new ArrayList<>()).get(0);
        // Draws the month into an ARGB bitmap so that single pixels can be read.
        Bitmap bitmap = Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888);
        month.draw(new Canvas(bitmap));
        // Seven columns, one per weekday; integer division drops any remainder.
        int cellWidth = month.getWidth() / 7;
        // At xhdpi the density is 2, so 46dp gives 92 px per row.
        int cellHeight = Math.round(46 * sign.getResources().getDisplayMetrics().density); // calendar_height
        // getValue() % 7 turns Monday..Sunday (1..7) into 1..6 and 0, so weeks start on Sunday;
        // e.g. a month starting on a Wednesday gives day 10 the index 3 + 9 = 12, which is row 1,
        // column 5.
        int index = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        // Integer steps: with cells of 102 by 92 px, 92 / 5 = 18 and 18 * 2 = 36.
        int radius = Math.min(cellWidth, cellHeight) / 5 * 2;
        // Samples three quarters of the radius left of the cell's centre (27 px for a radius of
        // 36), inside the mark's circle but clear of the day's text, at the row's middle.
        return bitmap.getPixel((index % 7) * cellWidth + cellWidth / 2 - radius * 3 / 4, (index / 7) * cellHeight + cellHeight / 2);
    }

    private static String text(UserSignActivity sign, int id) {
        return ((TextView) sign.findViewById(id)).getText().toString();
    }

    @Test
    public void marksSignedDaysAndSignsToday() throws Exception {
        Store.Member member = Member.login();
        LocalDate today = LocalDate.now();
        // The 1st of this month, or the 2nd when today is the 1st, so the signed day is in this
        // month and never today.
        LocalDate signedDay = today.withDayOfMonth(today.getDayOfMonth() == 1 ? 2 : 1);
        synchronized (STORE) {
            // The day a month ago is outside this month and must not add to this month's count.
            for (LocalDate day : new LocalDate[]{signedDay, today.minusMonths(1)}) {
                JsonObject sign = new JsonObject();
                sign.addProperty("date", day.toString());
                STORE.list("signs:" + member.id).add(sign);
            }
            // Starts from 100 so that the reward shows as 105 afterwards.
            member.info.addProperty("point", 100);
        }
        // As MineActivity opens it (its 签到 button).
        UserSignActivity sign = Screens.open(UserSignActivity.class, new Intent());
        // The button label appears once the sign info has loaded.
        Screens.idleUntil("the sign info", () -> text(sign, R.id.signTodayBtnTv).equals("今日签到"));
        assertEquals("1", text(sign, R.id.userSignDaysTv)); // this month's
        assertEquals(today.toString(), text(sign, R.id.userSignTodayDateTv));
        // Lets the calendar finish drawing the loaded marks before the pixels are sampled.
        Screens.idle();
        assertEquals(SIGNED, mark(sign, signedDay));
        // The day after the signed day, or the day after that when the next one is today; e.g.
        // today the 2nd gives a signed day of the 1st and another day of the 3rd.
        LocalDate other = signedDay.plusDays(signedDay.plusDays(1).equals(today) ? 2 : 1);
        assertEquals(NOT_SIGNED, mark(sign, other)); // today itself shows as the selected day

        sign.findViewById(R.id.signTodayBtnTv).performClick();
        // The sign request is asynchronous; the day count rising to 2 shows that the backend
        // recorded today.
        Screens.idleUntil("the sign-in", () -> text(sign, R.id.userSignDaysTv).equals("2"));
        assertEquals("已签到", text(sign, R.id.signTodayBtnTv));
        assertFalse(sign.findViewById(R.id.signTodayBtnTv).isEnabled());
        synchronized (STORE) {
            // The sign-in added 5 points to the seeded 100.
            assertEquals(105, member.info.get("point").getAsInt());
        }

        // The success message is shown in a popup window, found through the application shadow.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(Screens.texts(popup).contains("签到成功"));
        // The more-points link starts the task screen and closes the sign screen.
        popup.findViewById(R.id.signSuccessMoreScoreTv).performClick();
        assertEquals(ScoreTaskActivity.class.getName(), Screens.startedBy(sign).getComponent().getClassName());
        assertTrue(sign.isFinishing());

        // Back another time the same day: signed already.
        UserSignActivity again = Screens.open(UserSignActivity.class, new Intent());
        // A new instance loads from the backend, which already has today signed, so the button
        // starts out as signed and disabled.
        Screens.idleUntil("the sign info", () -> text(again, R.id.signTodayBtnTv).equals("已签到"));
        assertFalse(again.findViewById(R.id.signTodayBtnTv).isEnabled());
    }
}
