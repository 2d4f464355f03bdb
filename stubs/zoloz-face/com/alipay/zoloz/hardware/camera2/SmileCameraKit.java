/*
 * Stand-in for the ZOLOZ face SDK's native camera2 entry point (com.alipay.zoloz.hardware.camera2.SmileCameraKit,
 * which loads the SDK's JNI library), part of the vendor face-verification SDK, which can't be had. It offers one
 * front camera, id "1", opened as the SmileCamera stand-in; it has no CameraCharacteristics to give.
 */
package com.alipay.zoloz.hardware.camera2;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Handler;

import java.util.List;

public class SmileCameraKit {
    private static SmileCameraKit sInstance;

    private SmileCameraKit() {
    }

    public static synchronized SmileCameraKit getInstance(Context context) throws IllegalAccessException {
        if (sInstance == null) {
            sInstance = new SmileCameraKit();
        }
        return sInstance;
    }

    public String getFrontCameraID() {
        return "1";
    }

    public SmileCamera open(String cameraId, SmileCamera.StateCallback callback, Handler handler) {
        return new SmileCamera(handler);
    }

    /**
     * The size whose width / height is within 0.05 of [ratio] and whose height is nearest [height], or null.
     */
    public SmileCamera.AImage getPropPreviewSizeWithServerConfig(List<SmileCamera.AImage> sizes, float ratio, int height) {
        SmileCamera.AImage best = null;
        for (SmileCamera.AImage size : sizes) {
            if (Math.abs((float) size.width / size.height - ratio) > 0.05f) {
                continue;
            }
            if (best == null || Math.abs(size.height - height) < Math.abs(best.height - height)) {
                best = size;
            }
        }
        return best;
    }

    public static CameraCharacteristics getCameraCharacteristicsForCameraId(Context context, String cameraId) {
        return null;
    }
}
