package com.app.client.yuanfar.testing;

import java.lang.reflect.Constructor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Retrofit picks its Android platform (callbacks on the main looper) only when java.vm.name is
 * "Dalvik"; under Robolectric it would call back on OkHttp's thread. This shadow makes it pick the
 * Android platform, as on a device. Needs instrumentedPackages=retrofit2.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class RetrofitAndroidPlatformShadow {
    @Implementation
    protected static Object findPlatform() throws Exception {
        Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
        android.setAccessible(true);
        return android.newInstance();
    }
}
