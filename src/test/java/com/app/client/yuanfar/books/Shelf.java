package com.app.client.yuanfar.books;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.app.client.yuanfar.testing.Session;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BookRoutes;
import stub.backend.Store;

/** A member of its own for each test (logged in) with two children, 小书 (the current one) and 小课. */
final class Shelf {


    final Store store = AppTestRunner.BACKEND.store();
    final Store.Member member;
    final JsonObject first;
    final JsonObject second;

    Shelf() {
        synchronized (store) {
            member = Session.newMember();
            first = store.addChild(member, child("小书"));
            second = store.addChild(member, child("小课"));
        }
        Session.login(member);
    }

    private JsonObject child(String name) {
        JsonObject child = new JsonObject();
        child.addProperty("name", name);
        child.addProperty("avatar", store.url("img/child1.png"));
        return child;
    }

    /** A course the child joined (the "studylogs" record study/add_course makes). */
    JsonObject joined(JsonObject child, int courseId) {
        synchronized (store) {
            return BookRoutes.addLog(store, member, child, courseId, "");
        }
    }

    /** The member's study logs. */
    List<JsonObject> logs() {
        List<JsonObject> logs = new ArrayList<>();
        synchronized (store) {
            for (JsonObject log : store.list("studylogs")) {
                if (log.get("member_id").getAsInt() == member.id) {
                    logs.add(log);
                }
            }
        }
        return logs;
    }

    /** The log of a course the child joined, or null. */
    JsonObject log(JsonObject child, int courseId) {
        for (JsonObject log : logs()) {
            if (log.get("child_id").getAsInt() == child.get("child_id").getAsInt() && log.get("course_id").getAsInt() == courseId) {
                return log;
            }
        }
        return null;
    }

    /** A view of the popup window shown last (BasePopup and EasyPopup windows are PopupWindows). */
    static <T extends View> T inPopup(int viewId) throws InterruptedException {
        Screens.idleUntil("a popup with the view", () -> latestPopup() != null && latestPopup().isShowing()
                && latestPopup().getContentView().findViewById(viewId) != null);
        return latestPopup().getContentView().findViewById(viewId);
    }

    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
