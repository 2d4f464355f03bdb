/*
 * Stand-in for the zeta SDK's camera preview view, part of the vendor ID-verification SDK's camera layer, which
 * can't be had: the real one opens the back camera on its surface. This one opens the StandInCamera on init; the
 * camera is shared per process, as getCameraImpl gives it to the scan tasks.
 */
package com.drabelio.zeta.hardware;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class CameraSurfaceView extends SurfaceView {
    private static final StandInCamera CAMERA = new StandInCamera();

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ICameraInterface getCameraImpl(Context context) {
        return CAMERA;
    }

    public ICameraInterface getCameraInterface() {
        return CAMERA;
    }

    public void setCameraCallback(ICameraCallback callback) {
        CAMERA.setCallback(callback);
    }

    public void init(boolean frontCamera) {
        CAMERA.open();
    }
}
