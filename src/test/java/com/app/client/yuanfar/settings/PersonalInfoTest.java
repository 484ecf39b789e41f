/*
 * Tests the profile screen reached from the mine tab: avatar upload, nickname, sex and region
 * changes, and the referrer rule. Each change is checked in the Store's member info, in
 * SharedDataToos and on a reopened screen. MainActivity hosts its tabs through a
 * LocalActivityManager, so currentTab reaches the MineActivity through that private field by
 * reflection. Starts made from the tab are read from MainActivity. Each step that calls the
 * backend is followed by Screens.idleUntil on a visible result.
 */
package com.app.client.yuanfar.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;

import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.MVC.activity.mine.setting.PersonalInfoActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MainActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MineActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stub.backend.Store;

@RunWith(AppTestRunner.class)
public class PersonalInfoTest {

    private final Store store = Account.STORE;

    /** The screen of MainActivity's current tab (its LocalActivityManager hosts it). */
    private static Activity currentTab(MainActivity main) throws ReflectiveOperationException {
        // Reads MainActivity's private field named manager; renaming that field breaks this lookup
        // at run time, not at compile time.
        Field manager = MainActivity.class.getDeclaredField("manager");
        manager.setAccessible(true);
        return ((LocalActivityManager) manager.get(main)).getCurrentActivity();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks the view of a tree that shows the text. */
    private static void click(View root, String text) {
        List<View> found = new ArrayList<>();
        // findViewsWithText fills an ArrayList<View>, and the double cast lets it take the List.
        // It matches views whose text contains the given text, ignoring case, and the first match
        // is clicked; with no match, get(0) throws.
        root.findViewsWithText((ArrayList<View>) (List<?>) found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void editProfileFromTheMineTab() throws Exception {
        Store.Member member = Account.loggedIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = controller.get();
        ((TabHost) main.findViewById(R.id.tabhost)).getTabWidget().getChildTabViewAt(4).performClick();
        MineActivity mine = (MineActivity) currentTab(main);
        String name = member.info.get("username").getAsString();
        Screens.idleUntil("the mine tab", () -> text(mine, R.id.mineNameTv).equals(name));
        mine.findViewById(R.id.mineHeaderImg).performClick();
        // The header click's start is recorded on MainActivity, the parent of the tab screen, not
        // on MineActivity.
        Intent intent = Screens.startedBy(main);
        assertEquals(PersonalInfoActivity.class.getName(), intent.getComponent().getClassName());

        PersonalInfoActivity info = Screens.open(PersonalInfoActivity.class, intent);
        Screens.idleUntil("the member", () -> text(info, R.id.personalNickNameET).equals(name));
        assertEquals(member.mobile, text(info, R.id.personalPhoneET));

        Account.grantCameraAndStorage(info);
        info.findViewById(R.id.personalUploadHeaderTV).performClick();
        Account.pickPicture(info);
        // Waits until the Store and the saved member info hold the same avatar, so both the upload
        // and the local save have run.
        Screens.idleUntil("the avatar upload", () -> member.info.has("avatar")
                && SharedDataToos.getMemberInfo().getAvatar().equals(member.info.get("avatar").getAsString()));
        String avatar = member.info.get("avatar").getAsString();
        assertTrue(avatar.startsWith(store.url("")));

        ((EditText) info.findViewById(R.id.personalNickNameET)).setText("新昵称");
        ((RadioButton) info.findViewById(R.id.personalFamealRB)).setChecked(true);
        Screens.idle();
        info.findViewById(R.id.personalAddressLayout).performClick();
        // The region picker is a Dialog; confirming without scrolling takes its first entries,
        // which the next line expects.
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.getWindow().getDecorView(), "确定");
        assertEquals("北京市 北京市 东城区", text(info, R.id.personalAddressET));
        Screens.idle();
        info.findViewById(R.id.personalSaveTv).performClick();
        Screens.idleUntil("the save", info::isFinishing);
        assertEquals("新昵称", member.info.get("username").getAsString());
        // The female radio saves sex 2; the picked region saves district 110101 next to the
        // address text.
        assertEquals(2, member.info.get("sex").getAsInt());
        assertEquals(110101, member.info.get("district").getAsInt());
        assertEquals("北京市 北京市 东城区", member.info.get("address").getAsString());
        assertEquals(avatar, member.info.get("avatar").getAsString());
        assertEquals("新昵称", SharedDataToos.getMemberInfo().getUsername());

        // Pausing and resuming MainActivity makes the mine tab refresh and show the new name.
        controller.pause().resume();
        Screens.idleUntil("the mine tab to show it", () -> text(mine, R.id.mineNameTv).equals("新昵称"));

        // A new screen must load the saved region and sex from the Store, not from the first
        // screen.
        PersonalInfoActivity again = Screens.open(PersonalInfoActivity.class, new Intent());
        Screens.idleUntil("the saved profile", () -> text(again, R.id.personalAddressET).equals("北京市 北京市 东城区"));
        assertTrue(((RadioButton) again.findViewById(R.id.personalFamealRB)).isChecked());
    }

    @Test
    public void profileNeedsANameAndAKnownReferrer() throws Exception {
        Store.Member member = Account.loggedIn();
        PersonalInfoActivity info = Screens.open(PersonalInfoActivity.class, new Intent());
        // The referrer field becomes enabled once the member loads, which marks the screen as
        // ready.
        Screens.idleUntil("the member", () -> info.findViewById(R.id.personalRemendET).isEnabled());
        ((EditText) info.findViewById(R.id.personalNickNameET)).setText("");
        info.findViewById(R.id.personalSaveTv).performClick();
        // The empty-name check fires on the click, before any request.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        ((EditText) info.findViewById(R.id.personalNickNameET)).setText("有推荐人");
        ((EditText) info.findViewById(R.id.personalRemendET)).setText(Account.newMobile());
        Screens.idle();
        info.findViewById(R.id.personalSaveTv).performClick();
        // A mobile that no member has is refused by the save request, and the screen stays open.
        Screens.idleUntil("the refusal", () -> "推荐人不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(info.isFinishing());

        Store.Member referrer = Account.member();
        ((EditText) info.findViewById(R.id.personalRemendET)).setText(referrer.mobile);
        Screens.idle();
        info.findViewById(R.id.personalSaveTv).performClick();
        Screens.idleUntil("the save", info::isFinishing);
        // A known referrer is saved on the member as p_mobile.
        assertEquals(referrer.mobile, member.info.get("p_mobile").getAsString());

        PersonalInfoActivity again = Screens.open(PersonalInfoActivity.class, new Intent());
        Screens.idleUntil("the bound referrer", () -> text(again, R.id.personalRemendET).equals("已绑定推荐人 " + referrer.mobile));
        // Once bound, the field shows the referrer's mobile and can no longer be edited.
        assertFalse(again.findViewById(R.id.personalRemendET).isEnabled());
    }
}
