/*
 * Stand-in for the zeta SDK's camera callback, part of the vendor ID-verification SDK's camera layer, which can't
 * be had.
 */
package com.drabelio.zeta.hardware;

public interface ICameraCallback {
    void onSurfaceCreated();

    void onSurfaceChanged(double previewWidth, double previewHeight);

    void onSurfaceDestroyed();

    void onPreviewFrame(CameraData cameraData);

    void onError(int errorCode);
}
