/*
 * Stand-in for the ZOLOZ face SDK's camera listener (com.alipay.zoloz.hardware.camera.ICameraCallback), part of
 * the vendor face-verification SDK, which can't be had: the calls the project's camera makes on its caller.
 */
package com.alipay.zoloz.hardware.camera;

public interface ICameraCallback {
    void onSuccess();

    void onPreviewFrame(CameraData cameraData);

    void onError(int errorCode);

    void onDegradeToCamera1(String code, String msg);
}
