/*
 * Stand-in for the ZOLOZ face SDK's downgrade record (com.alipay.zoloz.hardware.camera2.DegradeUtil), part of the
 * vendor face-verification SDK, which can't be had. It notes in SharedPreferences that this device fell back from
 * the NDK camera to camera1.
 */
package com.alipay.zoloz.hardware.camera2;

import android.content.Context;

public final class DegradeUtil {
    static final String PREFS_NAME = "zoloz_camera_degrade";
    static final String KEY_DEGRADED = "degraded";

    private DegradeUtil() {
    }

    public static void put(Context context) {
        if (context == null) {
            return;
        }
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_DEGRADED, true).apply();
    }
}
