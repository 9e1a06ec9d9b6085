/*
 * Keeps a static log tag, RouterPasswords by default, which setTag can replace; each logging
 * method returns early when given null or empty text.
 */
package com.fendarel.password.util;

import android.text.TextUtils;

public class AppLogger {
    private static String tag = "RouterPasswords";

    public static void setTag(String tag) {
        AppLogger.tag = tag;
    }

    public static void debug(String debugString) {
        if (TextUtils.isEmpty(debugString)) return;
    }

    public static void info(String infoString) {
        if (TextUtils.isEmpty(infoString)) return;
    }

    public static void error(String errorString, Throwable e) {
        if (TextUtils.isEmpty(errorString)) return;
    }
}
