/*
 * Forwards debug and error logs to the Logger library, which BaseApplication sets up with an
 * Android adapter.
 */
package com.telravex.kernel.utils;

import com.orhanobut.logger.Logger;

/**
 * 日志，message 中用 %s 占位 args
 */
public class L {

    public static void d(String message, Object... args) {
        Logger.d(message, args);
    }

    public static void e(String message, Object... args) {
        Logger.e(message, args);
    }
}
