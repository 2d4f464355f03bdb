/*
 * Runs the live document scan: camera preview frames become TGFrame objects and are fed to an
 * MRZOCRService set up with the normalized "docConfigPoints" and the configured document type. The
 * service reports back through mMRZOCRCallback. On completion, that callback stores the BacData
 * result as JSON in shared preferences, switches the mask and tip to the aligned style, and
 * completes the task. showFrame and retry toggle a cover image, and frames are not scanned while
 * it is visible. reset releases the camera and the service, after which incoming frames are
 * ignored.
 */
package com.drabelio.zeta.zdoc.task.scan;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.security.bio.utils.BioLog;
import com.alipay.mobile.security.faceauth.model.NormalTimerTask;
import com.drabelio.nfc.api.BacData;
import com.drabelio.zeta.R2;
import com.drabelio.zeta.bio.api.BioErrorEnum;
import com.drabelio.zeta.hardware.CameraData;
import com.drabelio.zeta.hardware.ICameraCallback;
import com.drabelio.zeta.hardware.ICameraInterface;
import com.drabelio.zeta.platform.config.ConfigCenter;
import com.drabelio.zeta.platform.util.AlertDialogHelper;
import com.drabelio.zeta.platform.util.FocusAreaUtils;
import com.drabelio.zeta.toyger.algorithm.TGFrame;
import com.drabelio.zeta.zdoc.task.ZetaDocBaseTask;
import com.drabelio.zeta.zdoc.task.core.ZetaAuthTaskEngine;
import com.drabelio.zeta.zdoc.ui.hint.MaskAndMessageViewWrapper;
import com.drabelio.zeta.zdoc.ui.mask.BaseMaskView;
import com.drabelio.zeta.zdoc.ui.mask.FancyFrameMaskView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MRZOCRScanDocTask extends ZetaDocBaseTask implements ICameraCallback, AlertDialogHelper.ClickEvents {
    private static final String TAG = "ScanTask";

    private ICameraInterface mCameraInterface;
    private AlertDialogHelper mAlertDialogHelper;
    private BaseMaskView mScanMaskView;
    private MaskAndMessageViewWrapper messageView;
    private MRZOCRService mMRZOCRService;
    private long mLastNoCardTimeStamp = -1;
    private NormalTimerTask mDetectTimerTask;
    private final long AUTO_FOCUS_DURATION = 3000;

    /**
     * Set by showFrame and cleared by the next preview frame, which is then shown as the cover
     * image instead of being scanned.
     */
    private boolean mShowCoverImage = false;
    /**
     * Scan attempt number recorded with each detection start; it starts at 1 and grows by one per
     * retry.
     */
    private int count = 1;

    @Override
    public void invoke(ZetaAuthTaskEngine pipeEngine, HashMap<String, Object> pipeInfo) {
        super.invoke(pipeEngine, pipeInfo);
        mCameraInterface = mCameraSurfaceView.getCameraInterface();
        mCameraInterface.setCallback(this);
        mCameraSurfaceView.setCameraCallback(this);
        // Publishes the camera interface in the pipeline info under its interface name.
        mPipeInfo.put(ICameraInterface.class.getName(), mCameraInterface);

        mZetaDocRecordManager.recordStartDetect(count);
        mAlertDialogHelper = new AlertDialogHelper(mDocActivity, this, Integer.MAX_VALUE);
        mScanMaskView = (BaseMaskView) pipeInfo(BaseMaskView.class.getName());
        messageView = (MaskAndMessageViewWrapper) mPipeInfo.get(MaskAndMessageViewWrapper.class.getName());
        mMRZOCRService = new MRZOCRService();
        mMRZOCRService.init(mDocActivity, mMRZOCRCallback, getConfigPoints(),
                ConfigCenter.getInstance().getDocConfig().docType);
        if (mScanMaskView instanceof FancyFrameMaskView) {
            ((FancyFrameMaskView) mScanMaskView).onBeginScan();
        }
    }

    private void dealBackPress() {
        // Defaults to showing the exit dialog when the configuration lookup throws; otherwise the
        // task fails with the cancel-from-exit-dialog error.
        boolean needPopUp = true;
        try {
            needPopUp = R2.bool.show_exit_dialog();
        } catch (Exception ignored) {
        }
        if (needPopUp) {
            mAlertDialogHelper.alertDocBack();
        } else {
            sendResponse(BioErrorEnum.CancelFaceFromExitDialog);
        }
    }

    private void updateSuccessView() {
        messageView.updateStackBackground();
        messageView.updateTipText(R2.string.zdoc_msg_stack_time());
        mScanMaskView.setFrameColor(R2.color.zdoc_line_aligned_color());
        mScanMaskView.setCornerColor(R2.color.zdoc_line_aligned_color());
    }

    private float[] getConfigPoints() {
        return (float[]) mPipeInfo.get("docConfigPoints");
    }

    @Override
    public void onEvent(int eventCode) {
        super.onEvent(eventCode);
        // Code 5 routes to back handling and code 4 tears the scan down; other codes get only the
        // base handling.
        switch (eventCode) {
            case 5:
                dealBackPress();
                break;
            case 4:
                reset();
                break;
        }
    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void onPreviewFrame(CameraData cameraData) {
        TGFrame frameData = createTGFrame(cameraData);
        // A frame used as the cover image is never passed to the scanner.
        if (mShowCoverImage) {
            showPreviewImg(frameData);
            mShowCoverImage = false;
        } else {
            // The null check skips scanning after reset, and a visible cover image pauses scanning
            // until retry hides it.
            if (mMRZOCRService != null && mCoverPhotoImageView.getVisibility() != View.VISIBLE) {
                mMRZOCRService.scan(frameData);
            }
        }
    }

    @Override
    public void onSurfaceCreated() {

    }

    @Override
    public void onSurfaceChanged(double width, double height) {

    }

    @Override
    public void onSurfaceDestroyed() {

    }

    @Override
    public void reset() {
        // Releases the camera and drops the service so later preview frames are not scanned.
        if (mCameraInterface != null) {
            mCameraInterface.releaseCamera();
        }
        if (mMRZOCRService != null) {
            mMRZOCRService.release();
            mMRZOCRService = null;
        }
    }

    @Override
    public void retry(int pageNum) {
        // pageNum is not used; the attempt counter is bumped and recorded, and hiding the cover
        // image resumes scanning.
        ++ count;
        mZetaDocRecordManager.recordStartDetect(count);
        mCoverPhotoImageView.setVisibility(View.INVISIBLE);
        mShowCoverImage = false;
    }

    @Override
    public void sendResponse(BioErrorEnum errorEnum) {
        appendOutputObject("code", String.valueOf(errorEnum.code));
        appendOutputObject("message", errorEnum.resultMessage);
        failure();
    }

    @Override
    public void showFrame() {
        mShowCoverImage = true;
    }

    @Override
    public void stopProcess() {

    }

    /**
     * Focuses on the centre of the given rectangle. For rect (100, 400, 980, 1000) the centre is
     * (540, 700), which is turned into camera metering areas using the surface view size and
     * camera rotation. The focus result is not acted on.
     */
    public void clickFocusFrameCenter(Rect rect) {
        if (mCameraInterface == null) {
            return ;
        }
        float centerX = (rect.left + rect.right) / 2F;
        float centerY = (rect.top + rect.bottom) / 2F;
        int previewWidth = mCameraSurfaceView.getWidth();
        int previewHeight = mCameraSurfaceView.getHeight();
        int rotation = mCameraInterface.getCameraViewRotation();
        List<Camera.Area> areas =
                FocusAreaUtils.computeMeteringAreas(centerX, centerY, previewWidth, previewHeight, rotation);
        mCameraInterface.autoFocus(areas, new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, Camera camera) {

            }
        });
    }

    private MRZOCRCallback mMRZOCRCallback = new MRZOCRCallback() {
        @Override
        public boolean onComplete(BacData result) {
            // The result is saved as JSON under "BacData" in the private "nfc.share.data"
            // preferences before success; apply lets the write finish in the background.
            SharedPreferences sharedPreferences =
                    mDocActivity.getSharedPreferences("nfc.share.data", Context.MODE_PRIVATE);
            sharedPreferences.edit().putString("BacData", JSON.toJSONString(result)).apply();
            updateSuccessView();
            success();
            return true;
        }

        @Override
        public boolean onEvent(int event, Map<String, Object> data) {
            BioLog.d(TAG, "onStateUpdated: " + event);

            switch (event) {
                // An error event carries subErrorCode in data, which is mapped to a BioErrorEnum
                // for the alert.
                case -4: {
                    Integer subErrorCode = (Integer) data.get("subErrorCode");
                    mAlertDialogHelper.alertObviousError(BioErrorEnum.getEnum(subErrorCode));
                    break;
                }
                case 1:
                    // Event 1 re-registers this task as the camera callback and records that the
                    // algorithm initialized.
                    mCameraSurfaceView.setCameraCallback(MRZOCRScanDocTask.this);
                    mCameraInterface.setCallback(MRZOCRScanDocTask.this);
                    mZetaDocRecordManager.recordAlgoInitSuccess();
                    break;
            }

            // After handling, a non-null data map is tagged with the page number and event code as
            // strings; the method always returns true.
            if (data != null) {
                data.put("pageNumber", String.valueOf(mPageNo));
                data.put("eventCode", String.valueOf(event));
            }
            return true;
        }
    };

}
