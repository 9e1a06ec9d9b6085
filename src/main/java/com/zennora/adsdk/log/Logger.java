/*
 * Static helpers that write to the Android log under one shared tag, but only while the static
 * debug flag is set; null or empty messages are dropped first.
 */
package com.zennora.adsdk.log;

import android.text.TextUtils;
import android.util.Log;

public class Logger {

    /**
     * Defaults to false; every method below logs only while it is true.
     */
    private static boolean debugEnabled;
    private static String tag = "WiFiYou";

    /**
     * 输出调试日志
     *
     * @param msg 日志信息
     */
    public static void debug(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (debugEnabled) {
            Log.d(tag, msg);
        }
    }

    /**
     * 输出错误日志
     *
     * @param msg 日志信息
     */
    public static void error(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (debugEnabled) {
            Log.e(tag, msg);
        }
    }

    /**
     * 输出异常日志
     *
     * @param msg 日志信息
     * @param tr 异常
     */
    public static void error(String msg, Throwable tr) {
        // A null or empty message drops the throwable too, even when one is passed.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (debugEnabled) {
            Log.e(tag, msg, tr);
        }
    }
}
