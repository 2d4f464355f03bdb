/*
 * Stand-in for the zeta SDK's camera control, part of the vendor ID-verification SDK's camera layer, which can't
 * be had.
 */
package com.drabelio.zeta.hardware;

import android.hardware.Camera;

import java.util.List;

public interface ICameraInterface {
    void setCallback(ICameraCallback callback);

    int getCameraViewRotation();

    void autoFocus(List<Camera.Area> areas, Camera.AutoFocusCallback callback);

    void releaseCamera();
}
