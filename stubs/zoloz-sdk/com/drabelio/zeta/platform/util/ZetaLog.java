/*
 * Stand-in for the zeta document SDK's logger, part of the vendor ID-verification SDK, which can't be had. It
 * hands log lines on to android.util.Log.
 */
package com.drabelio.zeta.platform.util;

import android.util.Log;

public final class ZetaLog {
    private ZetaLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void w(Throwable t) {
        Log.w("ZetaLog", t);
    }
}
