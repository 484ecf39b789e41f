/*
 * Drives the address list and its add/edit screen under Robolectric and checks that what the
 * screens show matches what lands in the stub backend's store. Each test logs in a fresh member,
 * so the "addresses:<id>" list in the shared store belongs to that test alone. Every read of the
 * store holds its lock, because other threads that take the same lock may change it. The first
 * test goes from the empty list through validation, the region picker, save, edit and delete. The
 * second seeds two addresses and checks that choose mode hands the picked one back as a result.
 */
package com.app.client.yuanfar.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.client.yuanfar.MVC.activity.mine.AddAddressActivity;
import com.app.client.yuanfar.MVC.activity.mine.AddressListActivity;
import com.app.client.yuanfar.MVC.model.mine.AddressListModel;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.backend.Store;

/** 地址管理: the list and the add/edit screen it opens; choosing one for an order. */
@RunWith(AppTestRunner.class)
public class AddressTest {

    /**
     * The store the member helper takes from the runner's backend, so the tests see what the
     * screens wrote through it.
     */
    private static final Store STORE = Member.STORE;

    /**
     * Copies the list while holding the store lock, so the caller asserts on a snapshot that later
     * backend writes can't change.
     */
    private static List<JsonObject> addresses(Store.Member member) {
        synchronized (STORE) {
            return new ArrayList<>(STORE.list("addresses:" + member.id));
        }
    }

    /**
     * Flattens the recycler's texts in row order: one address gives name, phone, the default tag
     * and the full address, and an empty list gives only its placeholder text.
     */
    private static List<String> rows(AddressListActivity list) {
        return Screens.texts(list.findViewById(R.id.addressRV));
    }

    /**
     * Idles after the click so queued main-looper work, such as toasts and started screens, has
     * run before the next assertion.
     */
    private static void click(View view) {
        view.performClick();
        Screens.idle();
    }

    /**
     * Sets the text directly, with no key events; the screen reads the field only when save is
     * pressed.
     */
    private static void type(AddAddressActivity add, int id, String text) {
        ((EditText) add.findViewById(id)).setText(text);
    }

    /** The add/edit screen the list started (the list goes to the back). */
    private static AddAddressActivity opened(ActivityController<AddressListActivity> controller) {
        // Pausing and stopping the list puts it behind the new screen, as on a device, so the
        // later restart().resume() in save follows a valid lifecycle order.
        controller.pause().stop();
        // Robolectric records the start request but doesn't launch it, so the add/edit screen is
        // built here from the recorded intent.
        Intent intent = Screens.startedBy(controller.get());
        assertEquals(AddAddressActivity.class.getName(), intent.getComponent().getClassName());
        return Screens.open(AddAddressActivity.class, intent);
    }

    /** Saves, and the list comes back to the front when the screen closed. */
    private static void save(ActivityController<AddressListActivity> controller, AddAddressActivity add) throws Exception {
        // The save request completes asynchronously, so the wait ends only when the add/edit
        // screen finishes after a successful save.
        click(add.findViewById(R.id.addressSaveTv));
        Screens.idleUntil("the save", add::isFinishing);
        // Brings the list back through onRestart and onResume, the path on which it is expected to
        // show fresh rows.
        controller.restart().resume();
    }

    /** The region picker's wheels. */
    private static List<NumberPicker> wheels() {
        // Collects the wheels of the most recent dialog in drawing order, so indexes 0, 1 and 2
        // are the three region levels in the order the test turns them.
        return Member.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
    }

    /**
     * Covers the whole add, edit and delete cycle on one member and checks that the list and the
     * store agree after each step.
     */
    @Test
    public void addsEditsAndDeletesAddressesAndTheListIsCurrentEachTimeItShows() throws Exception {
        Store.Member member = Member.login();
        // isChoose false opens the list for managing addresses rather than picking one for an
        // order.
        ActivityController<AddressListActivity> controller = Robolectric.buildActivity(AddressListActivity.class,
                new Intent().putExtra("isChoose", false)).setup();
        AddressListActivity list = controller.get();
        // The list loads asynchronously, so the test waits for the empty placeholder row before it
        // touches the screen.
        Screens.idleUntil("the empty list", () -> rows(list).contains("暂无地址"));

        list.getRightRelativeLayout().performClick(); // 新增地址
        AddAddressActivity add = opened(controller);
        // The default passed here is true, so the check passes only if the list explicitly sent
        // false.
        assertFalse(add.getIntent().getBooleanExtra("isUpdate", true));
        // With every field empty, the name is the first thing checked; once a name is filled in,
        // the phone is checked next.
        click(add.findViewById(R.id.addressSaveTv));
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.addressNameET, "张三");
        click(add.findViewById(R.id.addressSaveTv));
        assertEquals("请输入收货人手机号", ShadowToast.getTextOfLatestToast());
        type(add, R.id.addressPhoneET, "13900000000");

        // The picker: the wheels turned as a user does, to 广东省 深圳市 南山区, then 确定.
        click(add.findViewById(R.id.addressInfoET));
        // Kept so the confirm button can be found in this dialog after the wheels have turned.
        Dialog picker = ShadowDialog.getLatestDialog();
        // NumberPicker.setValue doesn't call the change listener, so the test calls it itself with
        // the old and new values, letting the picker refill the lower wheels as a real scroll
        // would; the wheels are fetched again at each level so each read sees the previous level's
        // change.
        for (int level = 0; level < 3; level++) {
            NumberPicker wheel = wheels().get(level);
            int old = wheel.getValue();
            wheel.setValue(level == 0 ? 2 : 1);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, wheel.getValue());
        }
        // Finds the confirm button by its label among the touchable views; the cast assumes every
        // touchable in the dialog is a TextView.
        for (View view : picker.getWindow().getDecorView().getTouchables()) {
            if (((TextView) view).getText().toString().equals("确定")) {
                view.performClick();
            }
        }
        // The region's three names are joined with single spaces.
        assertEquals("广东省 深圳市 南山区", ((EditText) add.findViewById(R.id.addressInfoET)).getText().toString());
        type(add, R.id.addressDetailET, "科技园1号");
        ((Switch) add.findViewById(R.id.addressDefaultSW)).setChecked(true);
        save(controller, add);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Screens.idleUntil("the new address", () -> rows(list).contains("张三"));
        // The detail text follows the region with no space between them.
        assertEquals(List.of("张三", "13900000000", "默认", "广东省 深圳市 南山区科技园1号"), rows(list));
        // The store keeps the chosen district as a number, not as the text shown.
        assertEquals(440305, addresses(member).get(0).get("district").getAsInt());

        // Edit: the screen opens filled in, the picker on the saved region.
        RecyclerView rv = list.findViewById(R.id.addressRV);
        // Row 0 is the only address at this point.
        rv.getChildAt(0).findViewById(R.id.addressEditImg).performClick();
        AddAddressActivity edit = opened(controller);
        assertEquals("张三", ((EditText) edit.findViewById(R.id.addressNameET)).getText().toString());
        click(edit.findViewById(R.id.addressInfoET));
        List<NumberPicker> wheels = wheels();
        // The picker reopens on the indexes the test set (2, 1, 1), so the saved region is
        // restored rather than reset to the first entries.
        assertEquals(List.of(2, 1, 1), List.of(wheels.get(0).getValue(), wheels.get(1).getValue(), wheels.get(2).getValue()));
        // Dismissed without confirming, so the region stays as saved.
        ShadowDialog.getLatestDialog().dismiss();
        type(edit, R.id.addressNameET, "李四");
        save(controller, edit);
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        Screens.idleUntil("the edited address", () -> rows(list).contains("李四"));
        // Still exactly one record, so the edit replaced the address instead of adding another.
        assertEquals(1, addresses(member).size());

        // Delete, after the confirmation.
        rv.getChildAt(0).findViewById(R.id.addressDeleteImg).performClick();
        // The delete confirmation is a popup window, not a dialog, so it is found through the
        // application shadow's latest popup.
        Screens.idle();
        View alert = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(Screens.texts(alert).contains("确定删除该地址？"));
        alert.findViewById(R.id.appAlertConfirmTv).performClick();
        Screens.idleUntil("the delete", () -> rows(list).contains("暂无地址"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Checks the store itself, not just the list, so the delete reached the backend.
        assertTrue(addresses(member).isEmpty());
    }

    /**
     * Mirrors the order screen's flow: list in choose mode, tap use on a row, and read the
     * finished screen's result.
     */
    @Test
    public void anOrderChoosesAnAddressAndGetsItBack() throws Exception {
        Store.Member member = Member.login();
        // Seeds two addresses directly; Gson parses leniently, so unquoted keys and single quotes
        // are accepted, and %2$s reuses the name in the street.
        for (String name : new String[]{"王五", "赵六"}) {
            synchronized (STORE) {
                STORE.list("addresses:" + member.id).add(JsonParser.parseString(String.format("{address_id: %d, name: '%s',"
                        + " mobile: '13900000002', province: 110000, city: 110100, district: 110105, address: '北京市 北京市 朝阳区',"
                        + " address_detail: '建国路%2$s', is_default: %d}", STORE.newId(), name, name.equals("赵六") ? 1 : 0)).getAsJsonObject());
            }
        }
        // As ShopConfirmOrderActivity opens it, for result 1000.
        AddressListActivity list = Screens.open(AddressListActivity.class, new Intent().putExtra("isChoose", true));
        // Waits for the rows to load before reading their order.
        Screens.idleUntil("the list", () -> rows(list).contains("王五"));
        // 赵六 was added second but is the default, and it is listed first.
        assertEquals("赵六", rows(list).get(0)); // the default first
        RecyclerView rv = list.findViewById(R.id.addressRV);
        // Row 1 is 王五; its use button exists in choose mode.
        rv.getChildAt(1).findViewById(R.id.useAddressTv).performClick();
        assertTrue(list.isFinishing());
        // The result code the order screen is expected to receive for a chosen address.
        assertEquals(1001, shadowOf(list).getResultCode());
        // The chosen address comes back as a Serializable model under "addressInfo", with its
        // numeric district intact.
        AddressListModel chosen = (AddressListModel) shadowOf(list).getResultIntent().getSerializableExtra("addressInfo");
        assertEquals("王五", chosen.getName());
        assertEquals("建国路王五", chosen.getAddress_detail());
        assertEquals(110105, chosen.getDistrict());
    }
}
