/*
 * Stand-in for the ZOLOZ SDK's app helper, part of the vendor ID-verification SDK, which can't be had. Only the
 * member the SDK pieces call.
 */
package com.alipay.zoloz.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class AppUtils {
    private AppUtils() {
    }

    public static boolean isDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
