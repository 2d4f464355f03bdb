/*
 * Stand-in for the H5 web container's logger, part of the vendor ID-verification SDK, which can't be had. It hands
 * log lines on to android.util.Log.
 */
package com.drabelio.webcontainer;

import android.util.Log;

public final class H5Log {
    private H5Log() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
