/*
 * Starts the camera preview and, once the surface reports a real size, sizes the preview and cover
 * photo views to fill the screen without distortion. invoke only registers callbacks and starts
 * the camera; completion comes later through onSurfaceChanged, which needs the "docScreenSize"
 * point already in the pipeline info. The computed preview and surface sizes are appended as
 * outputs. A camera error shows an alert instead of completing, and the helper's click callbacks
 * can end the task with failure through sendResponse.
 */
package com.drabelio.zeta.zdoc.task.prepare;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.mobile.security.bio.utils.BioLog;
import com.drabelio.zeta.bio.api.BioErrorEnum;
import com.drabelio.zeta.hardware.CameraData;
import com.drabelio.zeta.hardware.ICameraCallback;
import com.drabelio.zeta.platform.util.AlertDialogHelper;
import com.drabelio.zeta.zdoc.task.ZetaDocBaseTask;
import com.drabelio.zeta.zdoc.task.core.ZetaAuthTaskEngine;

import java.util.HashMap;

public class InitCameraTask extends ZetaDocBaseTask implements ICameraCallback, AlertDialogHelper.ClickEvents {
    private static final String TAG = "InitCameraTask";

    private AlertDialogHelper mAlertDialogHelper;

    @Override
    public void invoke(ZetaAuthTaskEngine pipeEngine, HashMap<String, Object> pipeInfo) {
        super.invoke(pipeEngine, pipeInfo);

        mZetaDocRecordManager.recordStartTask("InitCameraTask", null, null);

        mAlertDialogHelper = new AlertDialogHelper(mDocActivity, this, Integer.MAX_VALUE);
        // The callback is attached before init so that surface and error events from startup reach
        // this task.
        mCameraSurfaceView.setCameraCallback(this);
        mCameraSurfaceView.init(false);
        mCameraSurfaceView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(int errorCode) {
        mAlertDialogHelper.alertCameraOpenFailed();
    }

    @Override
    public void onPreviewFrame(CameraData cameraData) {

    }

    @Override
    public void onSurfaceCreated() {

    }

    @Override
    public void onSurfaceChanged(double width, double height) {
        BioLog.d(TAG, "onSurfaceChanged: " + width + " height: " + height);
        // Zero or negative sizes are ignored, so success fires only once a real preview size
        // arrives.
        if (!(width > 0 && height > 0)) {
            return;
        }
        Point screenSize = (Point) mPipeInfo.get("docScreenSize");
        adjustPreview(width, height, screenSize.x, screenSize.y);
        success();
    }

    /**
     * Starts both views at screen size, then enlarges one side so the views keep the preview's
     * aspect ratio while covering the screen. For a 720x1280 preview on a 1080x2160 screen, the
     * scaled height is 1920, which is under 2160. The width then becomes 2160/1280*720 = 1215 and
     * the height stays 2160.
     */
    public void adjustPreview(double previewWidth, double previewHeight, int width, int height) {
        if (mCameraSurfaceView != null) {
            ViewGroup.LayoutParams surfaceParam = mCameraSurfaceView.getLayoutParams();
            surfaceParam.width = width;
            surfaceParam.height = height;

            ViewGroup.LayoutParams photoImgParam = mCoverPhotoImageView.getLayoutParams();
            int surfaceHeight = (int) (width / previewWidth * previewHeight);
            if (surfaceHeight >= height) {
                surfaceParam.height = surfaceHeight;
                photoImgParam.height = surfaceHeight;
            } else {
                int surfaceWidth = (int) (height / previewHeight * previewWidth);
                if (surfaceWidth >= width) {
                    surfaceParam.width = surfaceWidth;
                    photoImgParam.width = surfaceWidth;
                }
            }

            mCameraSurfaceView.setLayoutParams(surfaceParam);
            mCoverPhotoImageView.setLayoutParams(photoImgParam);

            Point previewSize = new Point((int) previewWidth, (int) previewHeight);
            Point surfaceViewSize = new Point(surfaceParam.width, surfaceParam.height);

            appendOutputObject("docPreviewSize", previewSize);
            appendOutputObject("docSurfaceViewSize", surfaceViewSize);
            mZetaDocRecordManager.recordPreviewSize(previewSize, surfaceViewSize);
        }
    }

    @Override
    public void onSurfaceDestroyed() {

    }

    @Override
    public void reset() {
        super.reset();
        // Detaching the callback stops later surface events from completing a task that was reset.
        mCameraSurfaceView.setCameraCallback(null);
    }

    @Override
    public void retry(int pageNum) {

    }

    @Override
    public void sendResponse(BioErrorEnum errorEnum) {
        appendOutputObject("code", String.valueOf(errorEnum.code));
        appendOutputObject("message", errorEnum.resultMessage);
        failure();
    }

    @Override
    public void showFrame() {

    }

    @Override
    public void stopProcess() {

    }
}
