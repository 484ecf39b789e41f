package com.app.client.yuanfar.mine;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.app.client.yuanfar.MVC.activity.tabbar.MainActivity;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Session;

import java.lang.reflect.Field;
import java.util.List;

import stub.backend.Store;

/**
 * Helpers of this area's tests: a member of its own for each test, logged in (the backend's
 * state outlives a test), and finding screens and views.
 */
final class Member {


    static final Store STORE = AppTestRunner.BACKEND.store();

    static Store.Member login() {
        Store.Member member;
        synchronized (STORE) {
            member = Session.newMember();
        }
        return Session.login(member);
    }

    /** The screen of MainActivity's current tab (its LocalActivityManager hosts it). */
    static Activity currentTab(MainActivity main) throws ReflectiveOperationException {
        Field manager = MainActivity.class.getDeclaredField("manager");
        manager.setAccessible(true);
        return ((LocalActivityManager) manager.get(main)).getCurrentActivity();
    }

    /** The views of a type in a view tree, in drawing order. */
    static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    private Member() {
    }
}
