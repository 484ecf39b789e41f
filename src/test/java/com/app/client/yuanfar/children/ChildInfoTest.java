/*
 * Checks the child list screen: each card's age, sex and total study time, the chart that unfolds
 * under a card, and the add button hiding once the member's child limit is reached. Study seconds
 * are given per day through Family.studied; the assertions treat the first value as today and each
 * later one as a day further back.
 */
package com.app.client.yuanfar.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.mine.child.ChildInfoActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(AppTestRunner.class)
public class ChildInfoTest {

    @Test
    public void listShowsStudyTimeAndChartAndHidesAddAtTheLimit() throws Exception {
        Family family = new Family(3);
        // Born exactly seven years ago he shows 7岁; she was born five years and one day ago, so
        // she shows 5岁.
        JsonObject boy = family.child("小明", 1, LocalDate.now().minusYears(7).toString());
        family.child("小红", 2, LocalDate.now().minusYears(5).minusDays(1).toString());
        // Totals 1800 + 600 + 1500 = 3900 seconds, or 65 minutes across both courses, shown as
        // 1时5分.
        family.studied(boy, 101, 1800, 600);
        family.studied(boy, 102, 0, 0, 1500);

        ActivityController<ChildInfoActivity> controller = Robolectric.buildActivity(ChildInfoActivity.class, new Intent()).setup();
        ChildInfoActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.childInfoRV);
        Screens.idleUntil("the children", () -> Screens.texts(list).contains("小红"));
        View card = list.getChildAt(0);
        assertEquals("[小明, 男  7岁, 实验小学, 累计学习：, 1时5分, 展开▼]", Screens.texts(card).toString());
        assertTrue(Screens.texts(list.getChildAt(1)).contains("女  5岁"));
        // Limit 3 with two children leaves the add button visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.childInfoAddTV).getVisibility());

        card.findViewById(R.id.childInfoOpenTv).performClick();
        Screens.idleUntil("the open card", () -> Screens.texts(list.getChildAt(0)).contains("展开▲"));
        card = list.getChildAt(0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.childInfoChartLayout).getVisibility());
        LineChart chart = card.findViewById(R.id.childInfoChart);
        // The axis top is 30 minutes, from today's 1800 seconds, the largest day.
        assertEquals(30f, chart.getAxisLeft().getAxisMaximum(), 0.01f);
        // Point 6 is labelled with today, so the chart runs from the oldest day to today.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd")), chart.getXAxis().format(6));
        card.findViewById(R.id.childInfoOpenTv).performClick();
        Screens.idleUntil("the closed card", () -> Screens.texts(list.getChildAt(0)).contains("展开▼"));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.childInfoChartLayout).getVisibility());

        // Lowering the limit in the stub member to two, the current count, and reloading through
        // pause and resume must hide the add button.
        family.member.info.addProperty("limit_child", 2);
        controller.pause().resume();
        Screens.idleUntil("the add button to hide", () -> screen.findViewById(R.id.childInfoAddTV).getVisibility() == View.GONE);
    }
}
