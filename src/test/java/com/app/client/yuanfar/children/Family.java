/*
 * Gives each test a freshly created member, logged in, whose child limit is stored as
 * "limit_child" in its info. It also seeds that member's children, study logs and collects into
 * the backend store. The constructor must run first, because every seeding helper reads `member`.
 * Changes to the store are made while holding `synchronized (store)`. `child` returns what the
 * store keeps for a new child, and `studied` and `collected` copy its "child_id" into their
 * records. The static helpers open the main screen on its fifth tab, take the activity that tab
 * hosts, and read the titles of its child tabs.
 */
package com.app.client.yuanfar.children;

import android.app.LocalActivityManager;
import android.content.Intent;
import android.widget.TabHost;

import com.app.client.yuanfar.MVC.activity.tabbar.MainActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MineActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Session;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

import stub.backend.Store;

/**
 * A member of its own for each test (logged in), with children, study time and collects seeded in
 * the store as the other areas keep them; and the mine tab that shows its children.
 */
final class Family {


    final Store store = AppTestRunner.BACKEND.store();
    final Store.Member member;

    /**
     * The property is set inside the same lock as the member's creation, and login happens only
     * after that lock is released.
     */
    Family(int limit) {
        synchronized (store) {
            member = Session.newMember();
            member.info.addProperty("limit_child", limit);
        }
        Session.login(member);
    }

    /** The app's main screen on its mine tab (tab 4). */
    static ActivityController<MainActivity> mainOnMineTab() {
        // `setup()` takes the activity through create, start and resume, so the tab host exists
        // before index 4 is clicked.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        ((TabHost) main.get().findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(4).performClick();
        return main;
    }

    static MineActivity mine(ActivityController<MainActivity> main) {
        // The tab host's activities live in the private field "manager", read by reflection. The
        // cast only holds while the mine tab is the selected one, as `mainOnMineTab` leaves it.
        LocalActivityManager manager = ReflectionHelpers.getField(main.get(), "manager");
        return (MineActivity) manager.getCurrentActivity();
    }

    /** The names on the mine tab's child tabs. */
    static String childTabs(MineActivity mine) {
        TabLayout tabs = mine.findViewById(R.id.mineTabLayout);
        StringBuilder names = new StringBuilder();
        // Titles are joined with a comma placed only between names, so two tabs give "A,B" and an
        // empty layout gives "". Each tab must have a custom view holding that title view.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.append(names.length() > 0 ? "," : "").append(((android.widget.TextView) tabs.getTabAt(i)
                    .getCustomView().findViewById(R.id.mineChildTabTitleTv)).getText());
        }
        return names.toString();
    }

    JsonObject child(String name, int sex, String birthday) {
        JsonObject child = new JsonObject();
        child.addProperty("name", name);
        child.addProperty("sex", sex);
        child.addProperty("birthday", birthday);
        child.addProperty("school", "实验小学");
        child.addProperty("stage", 2);
        // The avatar URL comes from the store, so it points at whatever host the store serves.
        child.addProperty("avatar", store.url("img/child1.png"));
        synchronized (store) {
            return store.addChild(member, child);
        }
    }

    /** A course the child joined ("studylogs"), with seconds studied per day (days back from today). */
    JsonObject studied(JsonObject child, int courseId, int... secondsPerDayBack) {
        JsonObject log = new JsonObject();
        JsonObject days = new JsonObject();
        int total = 0;
        // The index counts days back from today. Entries of zero or less are skipped in both
        // `days` and `total`, so (600, 0, 300) gives today:600 and two days ago:300, with
        // study_seconds 900.
        for (int back = 0; back < secondsPerDayBack.length; back++) {
            if (secondsPerDayBack[back] > 0) {
                days.addProperty(LocalDate.now().minusDays(back).toString(), secondsPerDayBack[back]);
                total += secondsPerDayBack[back];
            }
        }
        synchronized (store) {
            log.addProperty("log_id", store.newId());
            log.addProperty("member_id", member.id);
            log.add("child_id", child.get("child_id"));
            log.addProperty("course_id", courseId);
            // `LocalDate.toString()` is ISO yyyy-MM-dd, so add_time reads as today at 08:00:00.
            log.addProperty("add_time", LocalDate.now() + " 08:00:00");
            log.addProperty("code", "");
            log.addProperty("study_seconds", total);
            log.add("days", days);
            log.add("section_status", new JsonObject());
            log.addProperty("finish_time", "");
            // The log is returned so a test can pass its log_id on to `collected`.
            store.list("studylogs").add(log);
        }
        return log;
    }

    /** What course/collect keeps for a collect. */
    JsonObject collected(JsonObject child, String type, int targetId, int courseId, int logId) {
        JsonObject collect = new JsonObject();
        synchronized (store) {
            // The id is taken from the store under the same lock that appends the record.
            collect.addProperty("collect_id", store.newId());
            collect.addProperty("member_id", member.id);
            collect.add("child_id", child.get("child_id"));
            collect.addProperty("type", type);
            collect.addProperty("target_id", targetId);
            collect.addProperty("course_id", courseId);
            collect.addProperty("log_id", logId);
            collect.addProperty("time", LocalDate.now() + " 08:00:00");
            store.list("collects").add(collect);
        }
        return collect;
    }
}
