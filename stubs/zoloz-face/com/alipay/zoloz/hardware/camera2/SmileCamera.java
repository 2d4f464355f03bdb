/*
 * Stand-in for the ZOLOZ face SDK's native camera2 device (com.alipay.zoloz.hardware.camera2.SmileCamera, a JNI
 * wrapper over the NDK camera), part of the vendor face-verification SDK, which can't be had, and no camera exists
 * here anyway. Once capture starts it hands a blank (grey) YUV 4:2:0 frame of the size given by setFaceDataInfo to
 * the frame listener every 100 ms on the handler it was opened with, until capture stops or it is closed.
 */
package com.alipay.zoloz.hardware.camera2;

import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

public class SmileCamera {

    /** A preview size the camera offers. */
    public static class AImage {
        public final int width;
        public final int height;

        public AImage(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public interface StateCallback {
        void onDisconnected();

        void onError(int err);
    }

    public interface OnNativeImageAvailableListener {
        void onNativeFrameAvailable(ByteBuffer byteBuffer, ByteBuffer unsignByteBuffer, int width, int height);

        void onNativeCameraError(String message);

        void onNativeImageAvailable(AImage aImage);
    }

    static final int FRAME_GAP_MS = 100;

    private final Handler mHandler;
    private OnNativeImageAvailableListener mListener;
    private int mWidth;
    private int mHeight;
    private boolean mCapturing;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            if (!mCapturing) {
                return;
            }
            byte[] yuv = new byte[mWidth * mHeight * 3 / 2];
            Arrays.fill(yuv, (byte) 0x80);
            if (mListener != null) {
                mListener.onNativeFrameAvailable(ByteBuffer.wrap(yuv), ByteBuffer.wrap(yuv.clone()), mWidth, mHeight);
            }
            mHandler.postDelayed(this, FRAME_GAP_MS);
        }
    };

    SmileCamera(Handler handler) {
        mHandler = handler;
    }

    public void setOnNativeImageAvailableListener(OnNativeImageAvailableListener listener) {
        mListener = listener;
    }

    public List<AImage> getSupportedPreviewSizes(int format) {
        return Arrays.asList(new AImage(1280, 720), new AImage(640, 480), new AImage(320, 240));
    }

    public void setPreviewSurface(Surface surface) {
    }

    public void setFaceDataInfo(int width, int height, int format) {
        mWidth = width;
        mHeight = height;
    }

    public void setRequestIndices(int requestIndices) {
    }

    public void startCapture() {
        mCapturing = true;
        mHandler.removeCallbacks(mFrame);
        mHandler.postDelayed(mFrame, FRAME_GAP_MS);
    }

    public void stopCapture() {
        mCapturing = false;
        mHandler.removeCallbacks(mFrame);
    }

    public void close() {
        stopCapture();
        mListener = null;
    }
}
