package com.app.client.yuanfar.testing;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.app.client.yuanfar.Base.BaseActivity;
import com.app.client.yuanfar.Base.BaseFragment;
import com.app.client.yuanfar.General.utils.ActivityCollector;

import org.robolectric.DefaultTestLifecycle;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import butterknife.internal.DebouncingOnClickListener;
import com.bumptech.glide.Glide;
import razerdp.basepopup.BasePopupInitializer;

/**
 * Runs in the sandbox before each test: does what a device does at process start and Robolectric
 * does not.
 */
public class AppTestLifecycle extends DefaultTestLifecycle {

    @Override
    public void beforeTest(Method method) {
        super.beforeTest(method);
        // The manifest's providers are started by the system at process start; BasePopup's sets
        // up its SDK with the application.
        Robolectric.setupContentProvider(BasePopupInitializer.class);
        // Glide is a singleton bound to the application it first saw; each test has its own.
        Glide.tearDown();
        // ButterKnife's click debounce re-enables clicks from a main-looper task; a test that ends
        // right after a click drops that task, and each later click of the run would be ignored.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void afterTest(Method method) {
        // Replies still on their way belong to this test's screens: let them arrive now, so none
        // lands in the next test.
        long deadline = System.nanoTime() + 5_000_000_000L;
        while (AppTestRunner.BACKEND != null && !AppTestRunner.BACKEND.quietFor(200) && System.nanoTime() < deadline) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(getMainLooper()).idle();
        // The test's screens are left open, and the app's event bus is one for the whole process:
        // they leave it, and close, as they would when destroyed.
        for (Activity activity : ActivityCollector.getActivityStack()) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).mRxManager.clear();
                for (Fragment fragment : ((BaseActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof BaseFragment && ((BaseFragment) fragment).mRxManager != null) {
                        ((BaseFragment) fragment).mRxManager.clear();
                    }
                }
            }
        }
        ActivityCollector.finishAllActivity();
        super.afterTest(method);
    }
}
