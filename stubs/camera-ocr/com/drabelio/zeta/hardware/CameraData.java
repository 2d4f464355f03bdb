/*
 * Stand-in for the zeta SDK's camera frame, part of the vendor ID-verification SDK's camera layer, which can't be
 * had: an NV21 preview frame and its size.
 */
package com.drabelio.zeta.hardware;

import java.nio.ByteBuffer;

public class CameraData {
    private final ByteBuffer mColorData;
    private final int mPreviewWidth;
    private final int mPreviewHeight;

    public CameraData(ByteBuffer colorData, int previewWidth, int previewHeight) {
        mColorData = colorData;
        mPreviewWidth = previewWidth;
        mPreviewHeight = previewHeight;
    }

    public ByteBuffer getColorData() {
        return mColorData;
    }

    public int getPreviewWidth() {
        return mPreviewWidth;
    }

    public int getPreviewHeight() {
        return mPreviewHeight;
    }
}
