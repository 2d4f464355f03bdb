/*
 * Stand-in for the zeta document SDK's display helper, part of the vendor ID-verification SDK, which can't be had.
 */
package com.drabelio.zeta.platform.util;

import android.content.Context;

public final class DisplayUtil {
    private DisplayUtil() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
