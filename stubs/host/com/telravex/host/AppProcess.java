/*
 * Reflection on a private static field ties this to ARouter's internals.
 */
package com.telravex.host;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Host part, not the app's: Robolectric creates a new Application for each test in one JVM, where the app's
 * process has one. ARouter keeps the first one it was initialised with (its init runs once per process), so
 * tests that navigate point it at the current Application first.
 */
public final class AppProcess {

    private AppProcess() {
    }

    public static void attach() throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }
}
