/*
 * Stand-in for the ZOLOZ face SDK's camera contract (com.alipay.zoloz.hardware.camera.ICameraInterface), part of
 * the vendor face-verification SDK, which can't be had: the methods the project's AndroidNDKCamera2 implements.
 */
package com.alipay.zoloz.hardware.camera;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.alipay.mobile.security.faceauth.circle.protocol.DeviceSetting;
import com.alipay.zoloz.hardware.camera.impl.CameraType;

import java.util.List;

public interface ICameraInterface {
    void setFrameAvailableListener(SurfaceTexture.OnFrameAvailableListener listener);

    void openCamera(DeviceSetting deviceSetting);

    void initCamera(int mode, int type, boolean b);

    void initCamera(DeviceSetting deviceSetting);

    void releaseCamera();

    PointF depthToColor(PointF pointF);

    PointF colorToDepth(PointF pointF);

    String getCameraSN();

    String getFirmwareVersion();

    void autoFocus(List<Camera.Area> list, Camera.AutoFocusCallback autoFocusCallback);

    void setOntShotPreviewCallback();

    void resumePreview();

    Rect getROI();

    void resetParams();

    Object getUVCCamera();

    void setCameraParams(List<CameraType> cameraTypes);

    int getColorWidth();

    int getColorHeight();

    int getDepthWidth();

    int getDepthHeight();

    int getColorMode();

    CameraParams getCameraParams();

    void setCallback(ICameraCallback cameraCallback);

    void startCamera();

    void stopCamera();

    void closeCamera();

    int getPreviewWidth();

    int getPreviewHeight();

    void stopPreview();

    int getCameraViewRotation();

    boolean isMirror();

    void startPreview(SurfaceHolder holder, float ratio, int width, int height);
}
