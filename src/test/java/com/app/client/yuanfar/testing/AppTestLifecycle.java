package com.app.client.yuanfar.testing;

import org.robolectric.DefaultTestLifecycle;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import butterknife.internal.DebouncingOnClickListener;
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
}
