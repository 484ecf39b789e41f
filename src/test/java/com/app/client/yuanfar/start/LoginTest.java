/*
 * Tests the start-up and login screens under Robolectric against the backend store. The areas
 * covered are the first-use agreement popup, SMS-code login and password login. The login tests
 * open the screen through openLogin, which records consent first; the two agreement tests open it
 * without consent so the popup appears. Outcomes are checked in the settings saved through
 * SharedDataToos and in the store's SMS codes, members and tokens.
 */
package com.app.client.yuanfar.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.MVC.activity.LaunchActivity;
import com.app.client.yuanfar.MVC.activity.LoginActivity;
import com.app.client.yuanfar.MVC.activity.tabbar.MainActivity;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.flyco.tablayout.CommonTabLayout;
import com.umeng.socialize.PlatformConfig;

import org.junit.Test;

import java.security.Permission;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.Store;

@RunWith(AppTestRunner.class)
public class LoginTest {

    /**
     * The store that the app's requests reach, whose SMS codes and member lookups the tests read
     * directly.
     */
    private final Store store = AppTestRunner.BACKEND.store();

    private LoginActivity openLogin() {
        // Recording consent first means the agreement popup, which appears on a screen opened
        // without consent, is not shown.
        SharedDataToos.saveFirstUseStatus(true);
        return Screens.open(LoginActivity.class, new Intent());
    }

    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * All text on the login window joined into one string, for contains checks.
     */
    private static String decorTexts(LoginActivity login) {
        return Screens.texts(login.getWindow().getDecorView()).toString();
    }

    @Test
    public void firstStartShowsAgreementAndConfirmStoresConsent() throws Exception {
        // setup runs the launch screen's lifecycle, after which it has started the login screen
        // and saved a config whose SMS expiry is 1.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), Screens.startedBy(launch).getComponent().getClassName());
        Screens.idleUntil("the saved config", () -> SharedDataToos.getSystemConfig() != null);
        assertEquals(1, SharedDataToos.getSystemConfig().getSms_expire());

        // The field is cleared so that the value set on consent can be observed.
        PlatformConfig.weixinFileProvider = null;
        Screens.open(LoginActivity.class, new Intent());
        // The popup appears some time after the screen opens, so the latest popup window is polled
        // until it exists.
        Screens.idleUntil("the agreement popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Confirming stores consent and sets PlatformConfig's WeChat file provider to the app's
        // authority.
        popup.getContentView().findViewById(R.id.tv_Confirm).performClick();
        assertTrue(SharedDataToos.getFirstUseStatus());
        Screens.idleUntil("the popup to close", () -> !popup.isShowing());
        assertEquals("com.app.client.yuanfar.fileprovider", PlatformConfig.weixinFileProvider);
    }

    @Test
    public void cancellingTheAgreementExits() throws Exception {
        Screens.open(LoginActivity.class, new Intent());
        Screens.idleUntil("the agreement popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Cancelling calls System.exit. A security manager turns the exit into an exception so the
        // test JVM keeps running, and the host's manager is restored in finally.
        SecurityManager host = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other permission is allowed, so installing this manager and later replacing it
            // is not refused.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            popup.getContentView().findViewById(R.id.tv_Cancel).performClick();
            // Reached only if cancelling did not exit.
            fail("the app goes on");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(host);
        }
        // Cancelling leaves consent unrecorded.
        assertFalse(SharedDataToos.getFirstUseStatus());
    }

    @Test
    public void smsCodeLoginOpensMainAndSendsTheToken() throws Exception {
        LoginActivity login = openLogin();
        String mobile = "13900000011";
        type(login, R.id.loginPhoneET, mobile);
        TextView send = login.findViewById(R.id.loginSendCodeTv);
        send.performClick();
        // The code the backend stored for this number is read straight from the store.
        Screens.idleUntil("the code to be sent", () -> store.smsCodes.containsKey(mobile));
        // After sending, the button counts down in seconds and stays disabled.
        Screens.idleUntil("the countdown", () -> send.getText().toString().endsWith(" 秒"));
        assertFalse(send.isEnabled());

        // The stored code is typed, and the agreement checkbox is ticked before login.
        type(login, R.id.loginCaptchaET, store.smsCodes.get(mobile));
        ((CheckBox) login.findViewById(R.id.loginCheckbox)).setChecked(true);
        login.findViewById(R.id.loginBtnTV).performClick();
        Screens.idleUntil("MainActivity", () -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), Screens.startedBy(login).getComponent().getClassName());
        assertTrue(SharedDataToos.getLoginStatus());
        String token = SharedDataToos.getLoginToken();
        // The saved token belongs to the member with this mobile number.
        assertEquals(store.memberByMobile(mobile).id, store.memberByToken(token).id);
    }

    @Test
    public void smsLoginRefusesAnEmptyPhoneAndAWrongCode() throws Exception {
        LoginActivity login = openLogin();
        // With no number typed, the screen shows 请输入手机号码.
        login.findViewById(R.id.loginSendCodeTv).performClick();
        assertTrue(decorTexts(login).contains("请输入手机号码"));
        // Lets the click debouncing reset before the next click.
        Screens.idle();

        String mobile = "13900000012";
        type(login, R.id.loginPhoneET, mobile);
        login.findViewById(R.id.loginSendCodeTv).performClick();
        Screens.idleUntil("the code to be sent", () -> store.smsCodes.containsKey(mobile));
        // This code always differs from the stored one: 111111 if the stored code is 000000,
        // otherwise 000000.
        type(login, R.id.loginCaptchaET, "000000".equals(store.smsCodes.get(mobile)) ? "111111" : "000000");
        ((CheckBox) login.findViewById(R.id.loginCheckbox)).setChecked(true);
        login.findViewById(R.id.loginBtnTV).performClick();
        // The backend's rejection shows as a toast, and the login screen stays open and logged
        // out.
        Screens.idleUntil("the server's message", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(SharedDataToos.getLoginStatus());
    }

    @Test
    public void passwordLoginChecksThePassword() throws Exception {
        LoginActivity login = openLogin();
        CommonTabLayout tabs = login.findViewById(R.id.loginTabLayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        type(login, R.id.loginPhoneET, "13800000001");
        type(login, R.id.loginPwdET, "wrong-password");
        ((CheckBox) login.findViewById(R.id.loginCheckbox)).setChecked(true);
        login.findViewById(R.id.loginBtnTV).performClick();
        // A wrong password gets the backend's message as a toast, and no screen is started.
        Screens.idleUntil("the server's message", () -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Screens.startedBy(login));
        Screens.idle();

        // The right password for this number logs in and opens MainActivity.
        type(login, R.id.loginPwdET, "123456");
        login.findViewById(R.id.loginBtnTV).performClick();
        Screens.idleUntil("MainActivity", () -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), Screens.startedBy(login).getComponent().getClassName());
    }
}
