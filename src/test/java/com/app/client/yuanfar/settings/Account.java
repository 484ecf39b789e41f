package com.app.client.yuanfar.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;
import com.app.client.yuanfar.testing.Session;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;

import stub.backend.Store;

/** Members of the settings tests: each test makes its own, so tests don't share account state. */
final class Account {

    private static int next = 0;

    static final Store STORE = AppTestRunner.BACKEND.store();

    private Account() {
    }

    /** A mobile no member has yet. */
    static String newMobile() {
        String mobile;
        do {
            mobile = String.format("1375%07d", next++);
        } while (STORE.memberByMobile(mobile) != null);
        return mobile;
    }

    /** A new member with password 123456. */
    static Store.Member member() {
        Store.Member member = STORE.addMember(newMobile());
        member.password = Session.PASSWORD;
        return member;
    }

    /** A new member, logged in on this device. */
    static Store.Member loggedIn() {
        return Session.login(member());
    }

    /** Takes a WeChat/QQ openid off every member (the sign-in stand-in hands out one per platform). */
    static void unbindEverywhere(String type) {
        for (Store.Member m : STORE.members) {
            m.openids.remove(type);
        }
    }

    /** The popup shown last (BasePopupWindow popups are PopupWindows). */
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Lets the app use the camera and storage, as the user allows when asked. */
    static void grantCameraAndStorage(Activity screen) {
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * The screen has opened PictureSelector's gallery: the user picks a picture and crops it (a
     * PNG in the app's cache), and the gallery's result comes back as PictureSelector builds it.
     */
    static void pickPicture(Activity screen) throws Exception {
        Intent gallery = Screens.startedBy(screen);
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        File cropped = new File(screen.getCacheDir(), "crop.png");
        Files.copy(Paths.get("stubs/backend/data/files/img/avatar.png"), cropped.toPath(), StandardCopyOption.REPLACE_EXISTING);
        LocalMedia media = new LocalMedia();
        media.setPath(cropped.getPath());
        media.setCut(true);
        media.setCutPath(cropped.getPath());
        media.setMimeType("image/png");
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }
}
