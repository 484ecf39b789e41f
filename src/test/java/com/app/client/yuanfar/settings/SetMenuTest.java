/*
 * Drives the settings menu screen under Robolectric against the stub backend's Store, shared
 * through Account.STORE, and checks what each row does: the version check with APK download and
 * install, showing and clearing the cache size, the about page, rating the app, logout and account
 * deletion. checkVersion rewrites the served android_version in the shared catalogue, and the
 * @After hook writes back the value read at class load, so a later test still sees the released
 * version. Clicks are separated by Screens.idle or idleUntil, because the screen's replies, popups
 * and toasts arrive later on the main looper.
 */
package com.app.client.yuanfar.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Process;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.MVC.activity.LoginActivity;
import com.app.client.yuanfar.MVC.activity.MyWebViewActivity;
import com.app.client.yuanfar.MVC.activity.mine.setting.SetMenuActivity;
import com.app.client.yuanfar.MVC.model.SystemConfigInfo;
import com.app.client.yuanfar.MVC.model.WebViewParams;
import com.app.client.yuanfar.R;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import stub.backend.Store;

@RunWith(AppTestRunner.class)
public class SetMenuTest {

    /**
     * The APK file the stub backend serves for download; the saved file's length and the signing
     * certificate are compared against it.
     */
    private static final File SERVED_APK = new File("stubs/backend/data/files/app-release.apk");
    /**
     * Read once when the class loads, before any test changes the config, so it holds the released
     * version used by restoreTheRelease and by the "same version" case.
     */
    private static final String RELEASED = Account.STORE.catalogue.getAsJsonObject("config").get("android_version").getAsString();

    private final Store store = Account.STORE;

    @After
    public void restoreTheRelease() {
        // Runs after every test, passed or failed, because checkVersion overwrites android_version
        // in the catalogue that all tests share.
        store.catalogue.getAsJsonObject("config").addProperty("android_version", RELEASED);
    }

    private static SetMenuActivity openMenu() {
        // Logging in first means SharedDataToos.getLoginToken later names a member of the store,
        // which the logout, rating and delete tests look up.
        Account.loggedIn();
        return Screens.open(SetMenuActivity.class, new Intent());
    }

    /** Clicks a row, then the confirm button of the alert it opens. */
    private static void confirm(SetMenuActivity menu, int row) throws Exception {
        // The popup showing before the click is kept so the wait below accepts only a different
        // popup, the one this click opens, and not one left over from earlier.
        PopupWindow before = Account.popup();
        // Pending main-looper work is drained first so the row is in its settled state when it is
        // clicked.
        Screens.idle();
        menu.findViewById(row).performClick();
        Screens.idleUntil("the alert", () -> Account.popup() != before && Account.popup().isShowing());
        Account.popup().getContentView().findViewById(R.id.appAlertConfirmTv).performClick();
    }

    /** The certificate the APK is signed with. */
    private static Signature signer(File apk) throws Exception {
        // Verification is switched on here, and the entry's bytes must be read to the end before
        // getCertificates returns anything; until then it returns null.
        try (JarFile jar = new JarFile(apk, true)) {
            JarEntry entry = jar.getJarEntry("AndroidManifest.xml");
            jar.getInputStream(entry).readAllBytes();
            // The first certificate of the entry is taken as the signer and wrapped as an Android
            // Signature from its encoded bytes.
            return new Signature(entry.getCertificates()[0].getEncoded());
        }
    }

    /** Asks for the version, the server reporting the given one; returns where the app saves the APK. */
    private File checkVersion(SetMenuActivity menu, String version) {
        // The download goes to external storage, so the write permission is granted to the
        // Robolectric application first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The folder the returned path points into is created beforehand, so the saved APK has
        // somewhere to go.
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs();
        // The served version comes from this catalogue property, so the value set here decides
        // whether the app finds an update.
        store.catalogue.getAsJsonObject("config").addProperty("android_version", version);
        Screens.idle();
        menu.findViewById(R.id.setVersionLL).performClick();
        // For example, version 9.9.9 gives Download/YuanYuanApp9.9.9.apk under external storage,
        // the same path the first test registers archive info for.
        return new File(Environment.getExternalStorageDirectory(), "Download/YuanYuanApp" + version + ".apk");
    }

    /** Confirms the "new version" popup. */
    private static void acceptTheUpdate() throws Exception {
        Screens.idleUntil("the update popup", () -> Account.popup() != null && Account.popup().isShowing());
        // The popup's text is checked before the click, so a stale or different popup fails here
        // and is not confirmed by mistake.
        assertTrue(Screens.texts(Account.popup().getContentView()).contains("发现新版本，是否现在更新？"));
        Account.popup().getContentView().findViewById(R.id.appAlertConfirmTv).performClick();
    }

    @Test
    public void newerVersionDownloadsAndInstallsTheApkAndTheSameVersionHasNone() throws Exception {
        SetMenuActivity menu = openMenu();
        checkVersion(menu, RELEASED);
        // With the released version, the only result is the no-new-version toast; nothing is
        // downloaded and no popup appears.
        Screens.idleUntil("no new version", () -> "暂无新版本".equals(ShadowToast.getTextOfLatestToast()));

        // The installed app and the served APK have the same signer (the archive's parsing is the
        // platform's, not there under Robolectric: its result is given).
        Signature key = signer(SERVED_APK);
        shadowOf(menu.getPackageManager()).getInternalMutablePackageInfo(menu.getPackageName()).signatures = new Signature[]{key};
        PackageInfo archive = new PackageInfo();
        archive.packageName = menu.getPackageName();
        archive.signatures = new Signature[]{key};
        // Archive info is registered for this exact path, since the shadow package manager looks
        // archives up by path, and only this path makes the download match the app.
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/YuanYuanApp9.9.9.apk");
        shadowOf(menu.getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);

        // The path checkVersion returns must equal the registered one, or the downloaded file
        // would have no archive info.
        assertEquals(apk, checkVersion(menu, "9.9.9"));
        acceptTheUpdate();
        // Starting the installer is the last step after download and checks, so the first started
        // intent marks the end of the flow.
        Screens.idleUntil("the installer", () -> shadowOf(menu).peekNextStartedActivity() != null);
        assertEquals("新版本下载完成", ShadowToast.getTextOfLatestToast());
        // Equal byte lengths show that the whole served file was saved.
        assertEquals(SERVED_APK.length(), apk.length());
        Intent install = Screens.startedBy(menu);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a content URI from the app's FileProvider authority, and the
        // read-grant flag checked next lets it open that URI.
        assertEquals(FileProvider.getUriForFile(menu, "com.app.client.yuanfar.dc.fileprovider", apk), install.getData());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // After handing over to the installer the app kills its own process; ShadowProcess only
        // records the kill, so the test keeps running.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // The share SDK's authority (PushHelper) is served by the same provider.
        assertTrue(FileProvider.getUriForFile(menu, "com.app.client.yuanfar.fileprovider", apk).toString()
                .startsWith("content://com.app.client.yuanfar.fileprovider/"));
    }

    @Test
    public void anApkThatIsNotTheAppsOffersTheBrowser() throws Exception {
        SetMenuActivity menu = openMenu();
        // No archive info is registered for version 9.9.8, so the downloaded file cannot be
        // matched with the installed app, and the app shows an AlertDialog offering the browser.
        checkVersion(menu, "9.9.8");
        acceptTheUpdate();
        Screens.idleUntil("the fallback", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog fallback = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(fallback.getWindow().getDecorView()).contains("自动更新失败,请浏览器下载"));
        // The neutral button is the one that opens the browser.
        fallback.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Screens.idle();
        Intent browser = Screens.startedBy(menu);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser is sent straight to the stub's URL for the APK, and the process is left
        // alive.
        assertEquals(store.url("app-release.apk"), browser.getDataString());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void cacheSizeShowsAndClears() throws Exception {
        File cache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        // 3 × 512 × 1024 = 1,572,864 bytes, which is 1.5 × 1024 × 1024, so the label the screen
        // computes on opening reads "1.50M".
        Files.write(new File(cache, "picture.0").toPath(), new byte[3 * 512 * 1024]);
        SetMenuActivity menu = openMenu();
        TextView size = menu.findViewById(R.id.cacheSizeTv);
        assertEquals("1.50M", size.getText().toString());

        confirm(menu, R.id.setCacheLL);
        // The label resets as soon as the alert is confirmed, while the file itself may be deleted
        // later, so its removal is awaited separately.
        assertEquals("0.00M", size.getText().toString());
        Screens.idleUntil("the cleared cache", () -> !new File(cache, "picture.0").exists());
    }

    @Test
    public void aboutUsOpensItsPage() throws Exception {
        SetMenuActivity menu = openMenu();
        menu.findViewById(R.id.setAboutUsLL).performClick();
        Screens.idleUntil("the about page", () -> shadowOf(menu).peekNextStartedActivity() != null);
        Intent page = Screens.startedBy(menu);
        assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page arrives as a serializable WebViewParams extra; its URL is the stub's
        // about_us.html with jump_from=app appended.
        WebViewParams params = (WebViewParams) page.getSerializableExtra("WebViewParams");
        assertEquals("关于我们", params.getWebViewTitle());
        assertEquals(store.url("about_us.html") + "?jump_from=app", params.getWebViewUrl());
    }

    @Test
    public void rateTheApp() throws Exception {
        SetMenuActivity menu = openMenu();
        menu.findViewById(R.id.setDiscussLL).performClick();
        Screens.idleUntil("the rating popup", () -> Account.popup() != null && Account.popup().isShowing());
        View popup = Account.popup().getContentView();
        ((EditText) popup.findViewById(R.id.addDiscussMsgET)).setText("很好用");
        // A submit with text but the rating bar left at its default is refused with a toast, and
        // the popup stays open for the second try.
        popup.findViewById(R.id.addDiscussSubmitTv).performClick();
        assertEquals("评分不能小于0", ShadowToast.getTextOfLatestToast());

        ((RatingBar) popup.findViewById(R.id.addDiscussRB)).setRating(4);
        popup.findViewById(R.id.addDiscussSubmitTv).performClick();
        // The popup closing marks the end of the accepted submission.
        Screens.idleUntil("the comment", () -> !Account.popup().isShowing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The comment just sent is the last entry of app_comments; member id, star and content are
        // joined into one string so a single assertion checks all three.
        JsonObject comment = store.list("app_comments").get(store.list("app_comments").size() - 1);
        assertEquals(store.memberByToken(SharedDataToos.getLoginToken()).id + "/4/很好用", comment.get("member_id").getAsString()
                + "/" + comment.get("star").getAsString() + "/" + comment.get("content").getAsString());
    }

    @Test
    public void logoutReturnsToLoginAndEndsTheLogin() throws Exception {
        SetMenuActivity menu = openMenu();
        // The token is read before logging out, since the check at the end needs the value the app
        // held before logout.
        String token = SharedDataToos.getLoginToken();
        confirm(menu, R.id.setExitLoginTV);
        Screens.idleUntil("the login screen", () -> shadowOf(menu).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), Screens.startedBy(menu).getComponent().getClassName());
        assertTrue(menu.isFinishing());
        assertFalse(SharedDataToos.getLoginStatus());
        // Logout also ends the session on the server: the store no longer resolves the old token.
        assertNull(store.memberByToken(token));
    }

    @Test
    public void deleteAccountIsOfferedWhenConfiguredAndRemovesTheMember() throws Exception {
        // With a default SystemConfigInfo the delete row stays hidden; saving zx_open = 1 below
        // makes it visible.
        SharedDataToos.saveSystemConfigInfo(new SystemConfigInfo());
        assertEquals(View.GONE, openMenu().findViewById(R.id.setDeleteAccountLL).getVisibility());

        SystemConfigInfo config = new SystemConfigInfo();
        config.setZx_open(1);
        SharedDataToos.saveSystemConfigInfo(config);
        // A fresh screen is opened after saving the config, because the row's visibility is
        // decided when a screen is opened.
        SetMenuActivity menu = openMenu();
        // The member is captured before deletion so its removal can be checked both by identity
        // and by mobile number.
        Store.Member member = store.memberByToken(SharedDataToos.getLoginToken());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.setDeleteAccountLL).getVisibility());
        confirm(menu, R.id.setDeleteAccountLL);
        Screens.idleUntil("the login screen", () -> shadowOf(menu).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), Screens.startedBy(menu).getComponent().getClassName());
        assertFalse(SharedDataToos.getLoginStatus());
        assertFalse(store.members.contains(member));
        assertNull(store.memberByMobile(member.mobile));
    }
}
