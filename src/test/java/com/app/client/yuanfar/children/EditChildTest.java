/*
 * Edits a child through the add screen in update mode, replacing the avatar and the nickname, then
 * deletes both children through the confirm popup. After each step it checks the stub store and
 * the reloaded list and mine tab. A second test checks that a save refused by the server leaves
 * the add screen open with the server's message and no loading popup.
 */
package com.app.client.yuanfar.children;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.PopupWindow;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class EditChildTest {

    @Test
    public void editAChildAndItsAvatarThenDeleteBothAndTheMineTabReloads() throws Exception {
        Family family = new Family(2); // an edit at the limit is no add
        JsonObject boy = family.child("小明", 1, "2016-05-01");
        JsonObject girl = family.child("小红", 2, "2018-09-12");
        ActivityController<MainActivity> main = Family.mainOnMineTab();
        MineActivity mine = Family.mine(main);
        Screens.idleUntil("the mine tab", () -> Family.childTabs(mine).equals("小明,小红"));
        mine.findViewById(R.id.mineChildMangeTV).performClick();
        ChildInfoActivity info = Screens.open(ChildInfoActivity.class, Screens.startedBy(mine));
        RecyclerView rows = info.findViewById(R.id.childInfoRV);
        Screens.idleUntil("the list", () -> Screens.texts(rows).contains("小红"));

        // Tapping a row opens the add screen in update mode, filled from that child.
        rows.getChildAt(0).performClick();
        AddChildActivity edit = Screens.open(AddChildActivity.class, Screens.startedBy(info));
        assertEquals("更新小明信息", ((TextView) edit.findViewById(R.id.base_title_textview)).getText().toString());
        assertEquals("2016-05-01", ((EditText) edit.findViewById(R.id.addChildBirtyET)).getText().toString());
        assertTrue(((RadioButton) edit.findViewById(R.id.addChildMaleRB)).isChecked());
        assertTrue(((RadioButton) edit.findViewById(R.id.addChildSmallStudyRB)).isChecked());
        String oldAvatar = boy.get("avatar").getAsString();
        // Here the avatar pick starts from the text view beside the image, not from the image.
        AddChildTest.pickAvatar(edit, R.id.addchildHeaderTV);
        assertNotEquals(oldAvatar, boy.get("avatar").getAsString()); // upload_avatar sets it at once
        ((EditText) edit.findViewById(R.id.addChildNickET)).setText("小明明");
        edit.findViewById(R.id.addChildSubmitTv).performClick();
        Screens.idleUntil("the edit", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The stub store changes the same JsonObject the test holds, so the edit is read straight
        // from boy.
        assertEquals("小明明", boy.get("name").getAsString());
        // CHILDINFOUPDATESUCCESS reloads the list.
        Screens.idleUntil("the edited name", () -> Screens.texts(rows).contains("小明明"));

        // Row 1 is the girl; the helper returns the popup once it is showing.
        PopupWindow confirm = delete(rows, 1);
        assertTrue(Screens.texts(confirm.getContentView()).contains("确定删除？"));
        confirm.getContentView().findViewById(R.id.appAlertConfirmTv).performClick();
        Screens.idleUntil("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The removed child is checked by equality against the object the test holds.
        assertFalse(family.store.children(family.member).contains(girl));
        Screens.idleUntil("the list without her", () -> !Screens.texts(rows).contains("小红"));
        // DELETECHILDSUCCESS reloads the mine tab (it was not resumed).
        Screens.idleUntil("the mine tab without her", () -> Family.childTabs(mine).equals("小明明"));

        // the last child deleted, the mine tab shows no child
        delete(rows, 0).getContentView().findViewById(R.id.appAlertConfirmTv).performClick();
        // Deleting the last child must empty the store before the tab is checked.
        Screens.idleUntil("the last delete", () -> family.store.children(family.member).isEmpty());
        Screens.idleUntil("the mine tab without children", () -> Family.childTabs(mine).isEmpty());
    }

    /**
     * Clicks the row's delete icon and waits until the latest popup is showing, since it does not
     * appear in the same frame as the click.
     */
    private static PopupWindow delete(RecyclerView rows, int position) throws InterruptedException {
        rows.getChildAt(position).findViewById(R.id.childInfoDeleteImg).performClick();
        Screens.idleUntil("the confirm popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void aRefusedSaveShowsTheServersMessageAndLeavesNoLoading() throws Exception {
        // With a limit of one and one child already there, the add is refused by the backend.
        Family family = new Family(1);
        family.child("小明", 1, "2016-05-01");
        // An update flag of false opens the screen as an add.
        Bundle bundle = new Bundle(); // as MineActivity's add button starts it
        bundle.putBoolean("isUpdate", false);
        AddChildActivity add = Screens.open(AddChildActivity.class, new Intent().putExtras(bundle));
        ((EditText) add.findViewById(R.id.addChildNickET)).setText("小芳");
        ((EditText) add.findViewById(R.id.addChildBirtyET)).setText("2019-01-01");
        add.findViewById(R.id.addChildSubmitTv).performClick();
        // The toast text is the server's refusal message, shown as given.
        Screens.idleUntil("the refusal", () -> "最多可添加1个孩子".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save must leave the screen open, with no loading popup left behind and no
        // child added.
        assertFalse(add.isFinishing());
        assertFalse(AddChildTest.loading(add));
        assertEquals(1, family.store.children(family.member).size());
    }
}
