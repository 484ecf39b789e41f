/*
 * Drives the app's tab screen under Robolectric: launching with a session routes to MainActivity,
 * each tab and the centre image switch the hosted screen, an event bus post picks a tab, two back
 * presses finish it, and a status-zero reply sends the user to the login screen. Each test calls
 * Session.login before opening any screen.
 */
package com.app.client.yuanfar.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.widget.TabHost;

import com.app.client.yuanfar.General.broadcast.RxManager;
import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.MVC.activity.LaunchActivity;
import com.app.client.yuanfar.MVC.activity.LoginActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.BookCourseActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MainActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MineActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.QuestionBookActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.ShopActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.StudyActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.app.client.yuanfar.testing.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(AppTestRunner.class)
public class MainTabsTest {

    /** The screen the tab host shows: the current activity of MainActivity's LocalActivityManager. */
    private static Class<?> current(MainActivity main) {
        // Reflection is used because "manager" is a private field of MainActivity.
        LocalActivityManager manager = ReflectionHelpers.getField(main, "manager");
        return manager.getCurrentActivity().getClass();
    }

    @Test
    public void startedLoggedInOpensMainWhoseTabsOpenTheirScreens() throws Exception {
        Session.login();
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Screens.startedBy gives the intent LaunchActivity started; with a logged-in session it
        // must name MainActivity.
        Intent next = Screens.startedBy(launch);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Screens.open(MainActivity.class, next);
        TabHost tabHost = main.findViewById(R.id.tabhost);
        Class<?>[] screens = {BookCourseActivity.class, StudyActivity.class, ShopActivity.class,
                QuestionBookActivity.class, MineActivity.class};
        // Walks from the last tab to the first, so each click selects a different tab from the one
        // before and the check sees a real switch.
        for (int i = screens.length - 1; i >= 0; i--) {
            tabHost.getTabWidget().getChildTabViewAt(i).performClick();
            assertEquals(screens[i], current(main));
        }

        // The centre image is a second route to the shop screen, and it must also mark itself
        // selected.
        main.findViewById(R.id.main_image_center).performClick();
        assertEquals(ShopActivity.class, current(main));
        assertTrue(main.findViewById(R.id.main_image_center).isSelected());

        // Posts tab index "3", as a string, on the "TABHOSTINDEX" channel; Screens.idle runs the
        // looper so MainActivity receives it before the check.
        new RxManager().post("TABHOSTINDEX", "3");
        Screens.idle();
        assertEquals(QuestionBookActivity.class, current(main));
    }

    @Test
    public void backTwiceWithinFiveSecondsExits() {
        Session.login();
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        // The first press only shows a toast and leaves the activity running; the second, straight
        // after, finishes it.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aReplyWithStatusZeroLogsOutToLogin() throws Exception {
        Session.login();
        // Replaces the token Session.login saved, so the requests MainActivity makes on opening
        // carry this one.
        SharedDataToos.saveLoginToken("expired-token");
        Screens.open(MainActivity.class, new Intent());
        // The stored login status turning false marks the logout.
        Screens.idleUntil("the logout", () -> !SharedDataToos.getLoginStatus());
        // The login screen's intent is read from the application's shadow.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("身份验证过期", ShadowToast.getTextOfLatestToast());
    }
}
