package com.app.client.yuanfar.testing;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;

import stub.backend.BackendServer;

/**
 * Robolectric runner that starts the backend stand-in once, in-process on a free port, and points
 * the app's host setting (yuanfar.host, read by UrlMacro) at it before any app class loads. The
 * stand-in's classes and this runner are shared with the tests (not acquired by the sandbox), so
 * tests reach the one running stand-in and can read
 * its state, e.g. the SMS code it "sent". When yuanfar.host is set already, the app uses that
 * server and none is started.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public static final BackendServer BACKEND = start();

    private static BackendServer start() {
        if (System.getProperty("yuanfar.host") != null) {
            return null; // the app is pointed at a stand-in that runs on its own
        }
        try {
            BackendServer server = new BackendServer(0).start();
            System.setProperty("yuanfar.host", server.url());
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return AppTestLifecycle.class;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(AppTestRunner.class.getName())
                .doNotAcquirePackage("stub.backend")
                .doNotAcquirePackage("com.google.gson")
                .build();
    }
}
