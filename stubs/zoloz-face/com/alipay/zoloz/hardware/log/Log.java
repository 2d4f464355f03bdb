/*
 * Stand-in for the ZOLOZ face SDK's camera logger (com.alipay.zoloz.hardware.log.Log), part of the vendor
 * face-verification SDK, which can't be had. It hands the lines on to android.util.Log.
 */
package com.alipay.zoloz.hardware.log;

public final class Log {
    private Log() {
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void w(String tag, Throwable t) {
        android.util.Log.w(tag, t);
    }

    public static void e(String tag, Throwable t) {
        android.util.Log.e(tag, "", t);
    }
}
