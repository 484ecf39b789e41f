/*
 * Drives the account safety screen against the backend's Store. Each test logs in a fresh member,
 * opens the screen and works its popups, then checks both the toasts and the member record the
 * Store now holds. Popups are found as the latest PopupWindow, so popup() remembers the one shown
 * before a click and waits for a different one that is showing. Member info, SMS codes and account
 * changes arrive asynchronously, so each check waits through Screens.idleUntil.
 */
package com.app.client.yuanfar.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.MVC.activity.mine.setting.AccountSafeActivity;
import com.app.client.yuanfar.MVC.activity.mine.setting.SetMenuActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Store;

@RunWith(AppTestRunner.class)
public class AccountSafeTest {

    /**
     * Shared Store of the settings tests; SMS codes, mobiles and openids are read from it to check
     * what the screen sent.
     */
    private final Store store = Account.STORE;

    /** Opens account safety once the member's info has arrived. */
    private static AccountSafeActivity open(Store.Member member) throws Exception {
        AccountSafeActivity screen = Screens.open(AccountSafeActivity.class, new Intent());
        TextView phone = screen.findViewById(R.id.accountSafePhoneTv);
        // The phone field is filled only after the member's info loads, so matching the current
        // mobile shows the screen has fetched it. After a phone change, the same wait expects the
        // new number.
        Screens.idleUntil("the member's info", () -> member.mobile.equals(phone.getText().toString()));
        return screen;
    }

    /** Clicks a link and returns the content of the popup it opens. */
    private static View popup(AccountSafeActivity screen, int link) throws Exception {
        // Captured before the click so a popup left from an earlier step is not taken for the new
        // one; the wait compares by identity.
        PopupWindow before = Account.popup();
        // Runs pending main-looper work first, so the click below is taken (clicks are debounced
        // until the looper runs).
        Screens.idle();
        screen.findViewById(link).performClick();
        Screens.idleUntil("the popup", () -> Account.popup() != before && Account.popup().isShowing());
        return Account.popup().getContentView();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(AccountSafeActivity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    @Test
    public void changePasswordWithAnSmsCode() throws Exception {
        Store.Member member = Account.loggedIn();
        View pop = popup(open(member), R.id.accountPwdUpdateTV);
        // The popup fills in the logged-in member's mobile and locks it, so the code is sent to
        // that number.
        assertEquals(member.mobile, text(pop, R.id.pwdPopPhoneET));
        assertFalse(pop.findViewById(R.id.pwdPopPhoneET).isEnabled());
        pop.findViewById(R.id.pwdPopSendCodeTv).performClick();
        // The code request is asynchronous; the Store's smsCodes entry shows it was handled, and
        // the test types that same code.
        Screens.idleUntil("the code", () -> store.smsCodes.containsKey(member.mobile));

        type(pop, R.id.pwdPopPwdET, "abc123");
        type(pop, R.id.pwdPopConfirmPwdET, "abc124");
        type(pop, R.id.pwdPopCodeET, store.smsCodes.get(member.mobile));
        pop.findViewById(R.id.pwdPopSubmitTv).performClick();
        // Checked without idling: the mismatch toast comes straight from the click, before any
        // request.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(pop, R.id.pwdPopConfirmPwdET, "abc123");
        pop.findViewById(R.id.pwdPopSubmitTv).performClick();
        Screens.idleUntil("the change", () -> "修改密码成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("abc123", member.password);
        // After the change, the saved user info reports need_password 0 and the popup has closed
        // itself.
        assertEquals(0, SharedDataToos.getUserInfo().getNeed_password());
        assertFalse(Account.popup().isShowing());
    }

    @Test
    public void changePhoneWithACodeSentToTheNewNumber() throws Exception {
        Store.Member member = Account.loggedIn();
        String old = member.mobile;
        View pop = popup(open(member), R.id.accountPhoneUpdateTV);
        assertEquals(old, text(pop, R.id.phonePopOldET));
        String mobile = Account.newMobile();
        type(pop, R.id.phonePopNewET, mobile);
        pop.findViewById(R.id.phonePopSendCodeTv).performClick();
        Screens.idleUntil("the code", () -> store.smsCodes.containsKey(mobile));
        type(pop, R.id.phonePopCodeET, store.smsCodes.get(mobile));
        pop.findViewById(R.id.phonePopSubmitTv).performClick();
        Screens.idleUntil("the change", () -> "修改手机成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(mobile, member.mobile);
        // The old number no longer finds a member; reopening the screen then waits for the new
        // number in the phone field.
        assertNull(store.memberByMobile(old));
        open(member);
    }

    @Test
    public void phoneChangeNeedsTheCodeSentToTheNewNumber() throws Exception {
        Store.Member member = Account.loggedIn();
        View pop = popup(open(member), R.id.accountPhoneUpdateTV);
        String mobile = Account.newMobile();
        // Plants a known code for the old number only; typing it for the new number must be
        // refused.
        store.smsCodes.put(member.mobile, "333333");
        type(pop, R.id.phonePopNewET, mobile);
        type(pop, R.id.phonePopCodeET, "333333");
        pop.findViewById(R.id.phonePopSubmitTv).performClick();
        Screens.idleUntil("the wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the popup stays open and the member keeps the old mobile.
        assertTrue(Account.popup().isShowing());
        assertFalse(mobile.equals(member.mobile));
    }

    @Test
    public void bindAndUnbindQq() throws Exception {
        // Clears the qq openid from every member first, since sign-in hands out one openid per
        // platform and an earlier test's member may still hold it.
        Account.unbindEverywhere("qq");
        Store.Member member = Account.loggedIn();
        AccountSafeActivity screen = open(member);
        assertEquals("去绑定", text(screen, R.id.accountQQUpdateTV));
        screen.findViewById(R.id.accountQQUpdateTV).performClick();
        Screens.idleUntil("the binding", () -> "QQ绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("测试用户-qq", text(screen, R.id.accountSafeQQNickTv));
        assertEquals("解绑", text(screen, R.id.accountQQUpdateTV));
        assertEquals("test-openid-qq", member.openids.get("qq"));
        // A freshly opened screen must show the binding loaded from the Store, not only the state
        // the first screen set; wechat stays unbound.
        AccountSafeActivity again = open(member);
        assertEquals("解绑", text(again, R.id.accountQQUpdateTV));
        assertEquals("测试用户-qq", text(again, R.id.accountSafeQQNickTv));
        assertEquals("去绑定", text(again, R.id.accountWechatUpdateTV));

        // With qq bound, the same link opens a confirmation popup instead of binding; confirming
        // removes the openid and clears the nickname.
        View alert = popup(again, R.id.accountQQUpdateTV);
        assertTrue(Screens.texts(alert).contains("确定解绑？"));
        alert.findViewById(R.id.appAlertConfirmTv).performClick();
        Screens.idleUntil("the unbinding", () -> "QQ解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("去绑定", text(again, R.id.accountQQUpdateTV));
        assertEquals("", text(again, R.id.accountSafeQQNickTv));
        assertNull(member.openids.get("qq"));
    }

    @Test
    public void loginDevicesShowInTheSettings() throws Exception {
        Account.loggedIn();
        SetMenuActivity menu = Screens.open(SetMenuActivity.class, new Intent());
        menu.findViewById(R.id.setDeviceLL).performClick();
        // The device popup fills in after the devices request, so the wait checks its login count
        // rather than only its presence.
        Screens.idleUntil("the devices", () -> Account.popup() != null
                && text(Account.popup().getContentView(), R.id.deviceManageLoginTv).contains("1台设备"));
        View pop = Account.popup().getContentView();
        assertEquals("(同一个账号最多可以登录3台设备）", text(pop, R.id.deviceManageMaxNumTv));
        // Device row: platform name, two spaces, then a yyyy-MM-dd HH:mm:ss login time.
        assertTrue(text(pop, R.id.deviceManagePhoneTypeTv).matches("android  \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }
}
