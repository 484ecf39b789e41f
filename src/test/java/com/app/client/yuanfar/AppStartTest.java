/*
 * Drives a cold start under Robolectric. It builds the launch activity and takes the intent that
 * activity starts, then waits until the system config is stored before opening that target
 * activity. It prints the class and visible texts of the target and saves a PNG of its window. The
 * only assertion is that a next intent exists; the rest is output for a person to inspect.
 */
package com.app.client.yuanfar;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.app.client.yuanfar.General.utils.SharedDataToos;
import com.app.client.yuanfar.MVC.activity.LaunchActivity;
import com.app.client.yuanfar.testing.AppTestRunner;
import com.app.client.yuanfar.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start in its host: launches the manifest's launcher activity, follows the activity it
 * starts, prints the screen reached (its class and visible texts) and saves a picture of it to
 * target/app-start.png. README: run against a stand-in started on its own with -Dyuanfar.host.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Test
    public void startsTheApp() throws Exception {
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = Screens.startedBy(launch);
        assertNotNull("the launcher starts a screen", next);
        // The next screen is opened only once SharedDataToos holds the config, so that screen is
        // created with the config already present.
        Screens.idleUntil("the config from index/config", () -> SharedDataToos.getSystemConfig() != null);
        Activity screen = Screens.open(asActivity(next), next);
        Screens.idleUntil("the screen to settle", () -> true);
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen reached: " + screen.getClass().getName());
        System.out.println("Visible texts: " + Screens.texts(root));
        // The configured w360dp-h640dp at xhdpi (2x density) gives a 720 by 1280 pixel display,
        // which bounds the decor view size used here.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> asActivity(Intent intent) throws ClassNotFoundException {
        // Turns the started intent into an Activity class for buildActivity; the intent must name
        // an explicit component.
        return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
