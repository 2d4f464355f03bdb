/*
 * Stand-in for the ZOLOZ face SDK's camera frame/parameter holder (com.alipay.zoloz.hardware.camera.CameraData),
 * part of the vendor face-verification SDK, which can't be had. It carries a colour frame (and an unused depth
 * frame) with their sizes, the colour frame mode and the display rotation.
 */
package com.alipay.zoloz.hardware.camera;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class CameraData {
    public int rotate;

    private ByteBuffer mColorData;
    private int mColorWidth;
    private int mColorHeight;
    private int mColorFrameMode;
    private ShortBuffer mDepthData;
    private int mDepthWidth;
    private int mDepthHeight;
    private int mPreviewWidth;
    private int mPreviewHeight;
    private boolean mMirror;

    public CameraData(int colorWidth, int colorHeight, int colorFrameMode, int rotate, boolean mirror) {
        mColorWidth = colorWidth;
        mColorHeight = colorHeight;
        mColorFrameMode = colorFrameMode;
        this.rotate = rotate;
        mMirror = mirror;
    }

    public CameraData(ByteBuffer colorData, int colorWidth, int colorHeight, int colorFrameMode,
                      ShortBuffer depthData, int depthWidth, int depthHeight,
                      int previewWidth, int previewHeight) {
        mColorData = colorData;
        mColorWidth = colorWidth;
        mColorHeight = colorHeight;
        mColorFrameMode = colorFrameMode;
        mDepthData = depthData;
        mDepthWidth = depthWidth;
        mDepthHeight = depthHeight;
        mPreviewWidth = previewWidth;
        mPreviewHeight = previewHeight;
    }

    public ByteBuffer getColorData() {
        return mColorData;
    }

    public int getColorWidth() {
        return mColorWidth;
    }

    public void setColorWidth(int colorWidth) {
        mColorWidth = colorWidth;
    }

    public int getColorHeight() {
        return mColorHeight;
    }

    public void setColorHeight(int colorHeight) {
        mColorHeight = colorHeight;
    }

    public int getColorFrameMode() {
        return mColorFrameMode;
    }

    public int getRotate() {
        return rotate;
    }

    public int getPreviewWidth() {
        return mPreviewWidth;
    }

    public int getPreviewHeight() {
        return mPreviewHeight;
    }
}
