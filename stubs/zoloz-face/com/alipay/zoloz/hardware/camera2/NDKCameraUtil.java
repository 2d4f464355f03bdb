/*
 * Stand-in for the ZOLOZ face SDK's NDK camera helper (com.alipay.zoloz.hardware.camera2.NDKCameraUtil), part of
 * the vendor face-verification SDK, which can't be had. Only the OS version (for log lines) is asked of it.
 */
package com.alipay.zoloz.hardware.camera2;

import android.os.Build;

public final class NDKCameraUtil {
    private NDKCameraUtil() {
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }
}
