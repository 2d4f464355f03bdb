/*
 * Stand-in for the device's back camera behind the zeta SDK's camera layer (the real one drives android.hardware
 * Camera), which can't be used here. Once opened it reports a 1280x720 preview and then, every 100 ms on the main
 * thread, a blank (grey) NV21 frame, until released.
 */
package com.drabelio.zeta.hardware;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

class StandInCamera implements ICameraInterface {
    static final int PREVIEW_WIDTH = 1280;
    static final int PREVIEW_HEIGHT = 720;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ICameraCallback mCallback;
    private boolean mOpen;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            if (!mOpen) {
                return;
            }
            byte[] nv21 = new byte[PREVIEW_WIDTH * PREVIEW_HEIGHT * 3 / 2];
            Arrays.fill(nv21, (byte) 0x80);
            if (mCallback != null) {
                mCallback.onPreviewFrame(new CameraData(ByteBuffer.wrap(nv21), PREVIEW_WIDTH, PREVIEW_HEIGHT));
            }
            mHandler.postDelayed(this, 100);
        }
    };

    void open() {
        mOpen = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCallback != null) {
                    mCallback.onSurfaceChanged(PREVIEW_WIDTH, PREVIEW_HEIGHT);
                }
                mHandler.postDelayed(mFrame, 100);
            }
        });
    }

    @Override
    public void setCallback(ICameraCallback callback) {
        mCallback = callback;
    }

    @Override
    public int getCameraViewRotation() {
        return 90;
    }

    @Override
    public void autoFocus(List<Camera.Area> areas, Camera.AutoFocusCallback callback) {
        callback.onAutoFocus(true, null);
    }

    @Override
    public void releaseCamera() {
        mOpen = false;
        mHandler.removeCallbacksAndMessages(null);
    }
}
