/*
 * Drives the add-child flow end to end under Robolectric against the stub backend: from the mine
 * tab to the child list to the add screen, through the empty-nickname check, the birthday picker
 * and the avatar pick. It then checks the stored record, the served avatar bytes, and the
 * refreshed list and tab. Activities are paused and resumed by hand, as the system would do when
 * one starts another. The helpers pickAvatar and loading are shared with EditChildTest.
 */
package com.app.client.yuanfar.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.mine.child.AddChildActivity;
import com.app.client.yuanfar.MVC.activity.mine.child.ChildInfoActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MainActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MineActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(AppTestRunner.class)
public class AddChildTest {

    /**
     * The picture copied in as the picked avatar; it is later compared byte for byte with what the
     * stored avatar URL serves.
     */
    private static final Path PICTURE = Path.of("stubs/backend/data/files/img/child2.png");

    @Test
    public void addAChildWithBirthdayAndAvatarThenTheListShowsIt() throws Exception {
        // One existing child plus the one added here makes two, matching Family(2), which is why
        // the list is expected to hide its add button at the end.
        Family family = new Family(2);
        family.child("小明", 1, "2016-05-01");
        ActivityController<MainActivity> main = Family.mainOnMineTab();
        MineActivity mine = Family.mine(main);
        Screens.idleUntil("the mine tab", () -> Family.childTabs(mine).equals("小明"));
        mine.findViewById(R.id.mineChildMangeTV).performClick();
        // Robolectric does not pause the caller when the next activity is built, so it is paused
        // here and resumed at the end to see the tab reload.
        main.pause();
        ActivityController<ChildInfoActivity> list = Robolectric.buildActivity(ChildInfoActivity.class, Screens.startedBy(mine)).setup();
        RecyclerView rows = list.get().findViewById(R.id.childInfoRV);
        Screens.idleUntil("the list", () -> Screens.texts(rows).contains("小明"));
        list.get().findViewById(R.id.childInfoAddTV).performClick();
        list.pause();
        AddChildActivity add = Screens.open(AddChildActivity.class, Screens.startedBy(list.get()));
        assertEquals("添加孩子", ((TextView) add.findViewById(R.id.base_title_textview)).getText().toString());

        // An empty nickname must be refused with a toast before any field is filled in.
        add.findViewById(R.id.addChildSubmitTv).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle(); // ButterKnife takes the next click after this one's frame
        ((EditText) add.findViewById(R.id.addChildNickET)).setText("小芳");
        ((RadioButton) add.findViewById(R.id.addChildFemaleRB)).setChecked(true);
        ((EditText) add.findViewById(R.id.addChildSchoolET)).setText("第一幼儿园");

        // Tapping the birthday field opens a dialog of NumberPickers; find returns the first one
        // in depth-first order, and the test takes it as the year.
        add.findViewById(R.id.addChildBirtyET).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker year = find(picker.getWindow().getDecorView(), NumberPicker.class);
        int thisYear = LocalDate.now().getYear();
        // The shadow's listener is called directly because setting the value in code would not
        // notify it; moving year Y to Y − 4 makes the field read today four years back and the age
        // read 4.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, thisYear, thisYear - 4);
        // The dialog's confirm button is found by its text rather than by id.
        click(picker.getWindow().getDecorView(), "确定");
        String birthday = LocalDate.now().minusYears(4).toString();
        assertEquals(birthday, ((EditText) add.findViewById(R.id.addChildBirtyET)).getText().toString());
        assertEquals("4", ((EditText) add.findViewById(R.id.addChildAgeET)).getText().toString());

        // Same frame wait as after the first click, so ButterKnife does not drop the avatar click.
        shadowOf(getMainLooper()).idle();
        pickAvatar(add, R.id.addchildHeaderImg);
        add.findViewById(R.id.addChildSubmitTv).performClick();
        // The screen finishing is the sign that the add request succeeded.
        Screens.idleUntil("the added child", add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // Index 1 is the new child, after 小明 at index 0; sex 2 comes from the female radio button.
        JsonObject child = family.store.children(family.member).get(1);
        assertEquals("小芳", child.get("name").getAsString());
        assertEquals(2, child.get("sex").getAsInt());
        assertEquals(birthday, child.get("birthday").getAsString());
        assertEquals(1, child.get("stage").getAsInt());
        // The avatar URL is fetched from the stub backend and must serve exactly the picked file.
        try (InputStream served = new URL(child.get("avatar").getAsString()).openStream()) {
            assertTrue(java.util.Arrays.equals(Files.readAllBytes(PICTURE), served.readAllBytes()));
        }
        // Resuming the list makes it reload, so the new row shows her sex and the age 4 set
        // through the picker.
        list.resume();
        Screens.idleUntil("the new child in the list", () -> Screens.texts(rows).contains("女  4岁"));
        // With two children the member is at the limit and the add button is gone.
        assertEquals(View.GONE, list.get().findViewById(R.id.childInfoAddTV).getVisibility());
        list.pause().stop().destroy();
        // The list is destroyed before main resumes, so the tab reload alone must bring in the new
        // child.
        main.resume();
        Screens.idleUntil("the new child's tab", () -> Family.childTabs(mine).equals("小明,小芳"));
    }

    /** Picks the avatar the way PictureSelector hands it back (cropped file), then waits for the upload. */
    static void pickAvatar(Activity screen, int view) throws Exception {
        // Both permissions are granted up front so the click can start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        screen.findViewById(view).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        // The request code and target class must match what the screen passes to PictureSelector,
        // or the result below would not be handled as an avatar pick.
        assertEquals(188, gallery.requestCode);
        assertEquals(PictureSelectorActivity.class.getName(), gallery.intent.getComponent().getClassName());
        // REPLACE_EXISTING lets a second call reuse the same cache file without failing.
        File cropped = new File(screen.getCacheDir(), "crop.png");
        Files.copy(PICTURE, cropped.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        // Path and cut path both point at the copy, as the picker hands back a cropped image.
        LocalMedia media = new LocalMedia();
        media.setPath(cropped.getPath());
        media.setCutPath(cropped.getPath());
        // The result goes to the screen's onActivityResult with the media list packed the way
        // PictureSelector reads it back.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The upload must show a loading popup at once; waiting until it is gone lets callers read
        // the new avatar right after.
        assertTrue(loading(screen));
        Screens.idleUntil("the upload", () -> !loading(screen));
    }

    /**
     * Only the decor view's direct children are checked; a LoadingPopupView nested deeper would
     * not count.
     */
    static boolean loading(Activity screen) {
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof LoadingPopupView) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first, parent before children; returns the first view of the type, or null if there is
     * none.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Unlike find, this does not stop at the first hit: every TextView whose text equals the given
     * text is clicked, and sibling subtrees are still searched.
     */
    static void click(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
