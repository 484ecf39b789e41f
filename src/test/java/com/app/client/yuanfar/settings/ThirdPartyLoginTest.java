/*
 * Tests third-party login from the login screen against the stub Store: a member already holding
 * the platform's openid logs straight in, while an unbound QQ login goes to the phone-binding
 * screen, which then creates and logs in a member. The last test feeds the binding screen directly
 * and walks through its checks in order: agreement, SMS code, then an openid already owned by
 * another member. Each test first removes the platform's openid from every member with
 * Account.unbindEverywhere, so binding state left by other tests doesn't decide the outcome.
 */
package com.app.client.yuanfar.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.MVC.activity.LoginActivity;
import com.app.client.yuanfar.MVC.activity.mine.setting.BindPhoneActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MainActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Store;

@RunWith(AppTestRunner.class)
public class ThirdPartyLoginTest {

    private final Store store = Account.STORE;

    private static LoginActivity openLogin() {
        SharedDataToos.saveFirstUseStatus(true);
        return Screens.open(LoginActivity.class, new Intent());
    }

    @Test
    public void boundWeChatLogsIn() throws Exception {
        Account.unbindEverywhere("wx");
        Store.Member member = Account.member();
        // The stubbed platform login yields the openid test-openid-<platform>, so putting it on
        // this member makes the store match the WeChat login to it.
        member.openids.put("wx", "test-openid-wx");

        LoginActivity login = openLogin();
        login.findViewById(R.id.loginWechatImg).performClick();
        // The login screen finishes once it has started the main screen, so isFinishing marks a
        // completed login.
        Screens.idleUntil("MainActivity", login::isFinishing);
        assertEquals(MainActivity.class.getName(), Screens.startedBy(login).getComponent().getClassName());
        assertTrue(SharedDataToos.getLoginStatus());
        assertEquals(member, store.memberByToken(SharedDataToos.getLoginToken()));
    }

    @Test
    public void unboundQqBindsAPhoneAfterThePrivacyPopupAndLogsIn() throws Exception {
        Account.unbindEverywhere("qq");
        LoginActivity login = openLogin();
        login.findViewById(R.id.loginQQImg).performClick();
        Screens.idleUntil("the bind screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent bindIntent = Screens.startedBy(login);
        assertEquals(BindPhoneActivity.class.getName(), bindIntent.getComponent().getClassName());
        // A QQ login carries loginType 1; the last test opens the binding screen with 0 together
        // with a WeChat openid.
        assertEquals(1, bindIntent.getIntExtra("loginType", -1));
        // The login screen stays open underneath while the phone is being bound.
        assertFalse(login.isFinishing());

        BindPhoneActivity bind = Screens.open(BindPhoneActivity.class, bindIntent);
        // Without the privacy flag saved, the binding screen opens a popup; closing it saves the
        // flag, which is why the last test saves it first and expects no popup.
        Screens.idleUntil("the privacy popup", () -> Account.popup() != null);
        PopupWindow privacy = Account.popup();
        privacy.getContentView().findViewById(R.id.agreementCloseTv).performClick();
        assertTrue(SharedDataToos.getBindPhonePrivacyStatus());

        String mobile = Account.newMobile();
        ((EditText) bind.findViewById(R.id.bindPhoneET)).setText(mobile);
        TextView send = bind.findViewById(R.id.bindPhoneSendCodeTv);
        send.performClick();
        // The countdown suffix appears only after the code request, so by then the store holds the
        // code sent to this mobile.
        Screens.idleUntil("the countdown", () -> send.getText().toString().endsWith(" 秒"));
        ((EditText) bind.findViewById(R.id.bindPhoneCaptchaET)).setText(store.smsCodes.get(mobile));
        ((CheckBox) bind.findViewById(R.id.bindPhoneCheckbox)).setChecked(true);
        // Pending work is drained so the checked box takes effect before the submit click.
        Screens.idle();
        bind.findViewById(R.id.bindPhoneBtnTV).performClick();
        Screens.idleUntil("MainActivity", bind::isFinishing);
        assertEquals(MainActivity.class.getName(), Screens.startedBy(bind).getComponent().getClassName());
        Store.Member member = store.memberByMobile(mobile);
        assertEquals("test-openid-qq", member.openids.get("qq"));
        // The new member carries the QQ openid and a username taken from the platform profile.
        assertEquals("测试用户-qq", member.info.get("username").getAsString());
        assertTrue(SharedDataToos.getLoginStatus());
        assertEquals(member, store.memberByToken(SharedDataToos.getLoginToken()));
    }

    @Test
    public void bindPhoneChecksAgreementAndCodeAndTheOpenidIsBoundOnce() throws Exception {
        Account.unbindEverywhere("wx");
        Store.Member owner = Account.member();
        owner.openids.put("wx", "test-openid-wx");
        SharedDataToos.saveBindPhonePrivacyStatus(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("userInfo", "{\"openid\":\"test-openid-wx\",\"name\":\"n\",\"gender\":\"女\",\"iconurl\":\"\"}")
                .putExtra("loginType", 0);
        BindPhoneActivity bind = Screens.open(BindPhoneActivity.class, intent);
        assertNull(Account.popup());

        String mobile = Account.newMobile();
        ((EditText) bind.findViewById(R.id.bindPhoneET)).setText(mobile);
        ((EditText) bind.findViewById(R.id.bindPhoneCaptchaET)).setText("000000");
        bind.findViewById(R.id.bindPhoneBtnTV).performClick();
        // With the agreement unchecked the message is shown in the screen's own views, not as a
        // toast; the failure message lists the texts found.
        assertTrue(Screens.texts(bind.getWindow().getDecorView()).toString(), Screens.texts(bind.getWindow().getDecorView()).contains("请同意用户协议与隐私政策"));

        ((CheckBox) bind.findViewById(R.id.bindPhoneCheckbox)).setChecked(true);
        // A known code is put straight into the store for this mobile, so no send is needed, and
        // the 000000 typed above is now the wrong code.
        store.smsCodes.put(mobile, "123123");
        Screens.idle();
        bind.findViewById(R.id.bindPhoneBtnTV).performClick();
        Screens.idleUntil("the wrong code message", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) bind.findViewById(R.id.bindPhoneCaptchaET)).setText("123123");
        Screens.idle();
        bind.findViewById(R.id.bindPhoneBtnTV).performClick();
        // With the right code, binding still fails on the openid held by the owner; the screen
        // stays open and nobody is logged in.
        Screens.idleUntil("the taken openid message", () -> "该微信已绑定其他账号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        assertFalse(SharedDataToos.getLoginStatus());
    }
}
