/*
 * Stand-in for the ZOLOZ bio framework's logger (com.alipay.mobile.security.bio.utils.BioLog), part of the
 * vendor ID-verification SDK, which can't be had. It hands the SDK pieces' log lines on to android.util.Log.
 */
package com.alipay.mobile.security.bio.utils;

import android.util.Log;

public final class BioLog {
    private static final String TAG = "BioLog";

    private BioLog() {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void w(String tag, Throwable t) {
        Log.w(tag, t);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(Throwable t) {
        Log.e(TAG, "", t);
    }
}
