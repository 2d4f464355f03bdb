/*
 * Stand-in for the ZOLOZ bio framework's bitmap helper, part of the vendor ID-verification SDK, which can't be
 * had. Only the member the SDK pieces call.
 */
package com.alipay.mobile.security.bio.utils;

import android.graphics.Bitmap;

public final class BitmapHelper {
    private BitmapHelper() {
    }

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
