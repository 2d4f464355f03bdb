/*
 * Stand-in for the zeta SDK's focus-area helper, part of the vendor ID-verification SDK's camera layer, which
 * can't be had: one metering area around a view point, in the camera's -1000..1000 coordinates
 * (the view rotation is not applied).
 */
package com.drabelio.zeta.platform.util;

import android.graphics.Rect;
import android.hardware.Camera;

import java.util.Collections;
import java.util.List;

public final class FocusAreaUtils {
    private static final int HALF_SIZE = 100;

    private FocusAreaUtils() {
    }

    public static List<Camera.Area> computeMeteringAreas(float x, float y, int viewWidth, int viewHeight, int rotation) {
        int cx = clamp((int) (x / viewWidth * 2000 - 1000));
        int cy = clamp((int) (y / viewHeight * 2000 - 1000));
        Rect rect = new Rect(clamp(cx - HALF_SIZE), clamp(cy - HALF_SIZE), clamp(cx + HALF_SIZE), clamp(cy + HALF_SIZE));
        return Collections.singletonList(new Camera.Area(rect, 1000));
    }

    private static int clamp(int value) {
        return Math.max(-1000, Math.min(1000, value));
    }
}
