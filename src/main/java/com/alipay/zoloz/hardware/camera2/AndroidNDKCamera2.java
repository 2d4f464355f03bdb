/*
 * Drives a native front camera through SmileCameraKit and SmileCamera as an ICameraInterface, and
 * falls back to the camera1 path whenever the native stream cannot be used. startPreview and
 * stopCamera post start and stop messages to mWorkHandler, which runs doStart and doStop on its
 * looper. Native frames arrive in onNativeFrameAvailable, are copied into two static direct
 * buffers and are handed to the callback as CameraData. A check posted from the constructor,
 * together with the camera error callbacks and repeated buffer-size mismatches, funnels into
 * degrade2Camera1, which notifies the callback at most once.
 */
package com.alipay.zoloz.hardware.camera2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.core.content.ContextCompat;

import com.alipay.mobile.security.bio.utils.BioLog;
import com.alipay.mobile.security.faceauth.circle.protocol.DeviceSetting;
import com.alipay.zoloz.hardware.camera.CameraData;
import com.alipay.zoloz.hardware.camera.CameraParams;
import com.alipay.zoloz.hardware.camera.ICameraCallback;
import com.alipay.zoloz.hardware.camera.ICameraInterface;
import com.alipay.zoloz.hardware.camera.impl.AbsCamera1Impl;
import com.alipay.zoloz.hardware.camera.impl.CameraType;
import com.alipay.zoloz.hardware.camera.widget.CameraSurfaceView;
import com.alipay.zoloz.hardware.log.Log;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;

@TargetApi(Build.VERSION_CODES.N)
public class AndroidNDKCamera2 implements ICameraInterface, SmileCamera.StateCallback, SmileCamera.OnNativeImageAvailableListener {

    public final static String TAG = "AndroidNDKCamera2";

    /**
     * Message codes dispatched by CameraHandler: CODE_STOP runs doStop, CODE_START runs doStart,
     * and CODE_TASK runs the Runnable carried in msg.obj.
     */
    private final static int CODE_STOP = 0;
    private final static int CODE_START = 1;
    private final static int CODE_TASK = 2;
    /**
     * Delay in milliseconds before mRunnable checks whether any frame has arrived; the check
     * reschedules itself with the same delay while camera permission is missing.
     */
    private final static int CHECK_TIME_GAP = 2500;

    public static final int ANGLE_0 = 0;
    public static final int ANGLE_90 = 90;
    public static final int ANGLE_270 = 270;

    private AbsCamera1Impl mCameraImpl;
    protected ICameraCallback mCallback;
    protected CameraData mCameraParam;
    private SmileCameraKit mSmileCamKit = null;
    private SmileCamera mCamera = null;
    /**
     * Set by doStart once capture begins and cleared by doStop; frames that arrive while it is
     * false are dropped.
     */
    private boolean mIsStarted = false;
    private Surface mPreviewSurface = null;
    private DeviceSetting mDeviceSetting = null;
    private int mRequestIndices = 0;
    /**
     * Time the open attempt finished, or -1; the first accepted frame logs its latency from this
     * time and then resets it to -1, so only the first frame is timed.
     */
    private long mStartTime = -1;
    private Context mContext = null;

    public final Handler mWorkHandler;

    /**
     * The handler is built on the caller's looper, so doStart, doStop and the stream check all run
     * on that looper's thread.
     */
    public AndroidNDKCamera2(Context context, Looper looper) {
        mWorkHandler = new CameraHandler(looper);
        // Defaults of 640x480 hold until doStart replaces them with the preview size the kit
        // picks.
        mCameraParam = new CameraData(640, 480, ANGLE_0, ANGLE_90, false);
        mContext = context;

        // If getInstance throws, mSmileCamKit stays null and doStart later degrades with
        // "mSmileCamKit is null".
        try {
            mSmileCamKit = SmileCameraKit.getInstance(context);
        } catch (IllegalAccessException e) {
            BioLog.w(TAG, e);
        }

        // Starts the stream watchdog; unless a frame has reached successCallback within 2500 ms,
        // checkStreamError degrades, or waits another 2500 ms if permission is missing.
        mWorkHandler.postDelayed(mRunnable, CHECK_TIME_GAP);
    }

    /**
     * Counts consecutive frames whose size did not match mByteBufferFace; it resets on a matching
     * frame and in doStart and doStop, and at 10 frames are ignored and camera1 takes over.
     */
    private int byteBufferErrorCount = 0;
    private static final int ANDROID_NDK_BUFFER_ERROR_COUNT = 10;
    private boolean isCameraInit = false;

    private boolean isCameraStreamOk = false;

    /**
     * Static, so every instance shares these frame buffers; doStop nulls both so the next doStart
     * sizes them again.
     */
    private static ByteBuffer mByteBufferFace;
    private static ByteBuffer mByteBufferFaceSign;

    /**
     * Set after the first missing-permission error is reported, so later doStart calls return
     * quietly instead of reporting it again.
     */
    private boolean isCheckPermission = false;

    public class CameraHandler extends Handler {

        public CameraHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CODE_STOP: {
                    AndroidNDKCamera2.this.doStop();
                    break;
                }
                case CODE_START: {
                    AndroidNDKCamera2.this.doStart();
                    break;
                }
                // Runs the posted task, and any Throwable it throws is logged so that it does not
                // escape handleMessage.
                case CODE_TASK: {
                    try {
                        ((Runnable) msg.obj).run();
                    } catch (Throwable e) {
                        Log.w(TAG, e);
                    }
                }
                default: {
                    break;
                }
            }
            super.handleMessage(msg);
        }
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            checkStreamError();
        }
    };

    /**
     * Does nothing once a frame has been delivered; with permission granted but still no frame,
     * the stream counts as failed.
     */
    private void checkStreamError() {
        if (isCameraStreamOk) {
            return;
        }
        if (!hasCameraPermission()) {
            mWorkHandler.postDelayed(mRunnable, CHECK_TIME_GAP);
        } else {
            degrade2Camera1("5_CAMERA_OPEN_COLOR_DEVICE_STREAM_ERROR", "steamError");
        }
    }

    private boolean isDowngraded = false;

    /**
     * DegradeUtil.put runs on every call, but the callback is notified only once, and only when a
     * callback is set; if mCallback is null, isDowngraded stays false and a later call can still
     * notify.
     */
    private void degrade2Camera1(final String code, final String msg) {
        BioLog.e(TAG, "AndroidNDKCamera2.demotion() Build.MODEL：" + Build.MODEL + " code: " + code + " msg：" + msg + "_os:" + NDKCameraUtil.getOSVersion());
        DegradeUtil.put(mContext);
        if (!isDowngraded && this.mCallback != null) {
            this.mCallback.onDegradeToCamera1(code, msg + "+Build.MODEL_" + Build.MODEL + "_os:" + NDKCameraUtil.getOSVersion());
            isDowngraded = true;
        }
    }

    /**
     * Returns false when the context has been cleared by releaseCamera, which makes a pending
     * stream check keep waiting instead of degrading.
     */
    private boolean hasCameraPermission() {
        if (null == mContext) {
            return false;
        }

        int permission = ContextCompat.checkSelfPermission(mContext, "android.permission.CAMERA");
        if (permission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    private void sendStartScanning() {
        mWorkHandler.sendEmptyMessage(CODE_START);
    }

    private void sendStopScanning() {
        mWorkHandler.sendEmptyMessage(CODE_STOP);
    }

    @Override
    public void onDisconnected() {
        BioLog.w(TAG, "onDisconnected--");
    }

    /**
     * Any error reported through the camera state callback goes straight to the camera1 fallback,
     * with the error code as the message.
     */
    @Override
    public void onError(int err) {
        BioLog.w(TAG, "onError-- err=" + err);
        degrade2Camera1("2_CAMERA_OPEN_COLOR_DEVICE_ON_ERROR", "" + err);
    }

    /**
     * Frames are dropped before start and after 10 size mismatches; a frame is accepted only when
     * its capacity equals mByteBufferFace, which doStart sized with length() for the chosen
     * preview size.
     */
    @Override
    public void onNativeFrameAvailable(ByteBuffer byteBuffer, ByteBuffer unsignByteBuffer, int width, int height) {
        if (!mIsStarted || byteBufferErrorCount >= ANDROID_NDK_BUFFER_ERROR_COUNT)
            return;

        // mStartTime is positive only until the first accepted frame, so the latency is logged
        // once per start.
        if (mStartTime > 0) {
            BioLog.d(TAG, TAG + "first frame cost " + (System.currentTimeMillis() - mStartTime) + " ms.");
            mStartTime = -1;
        }

        ByteBuffer buffer = mByteBufferFace;
        // rewind, put and flip copy the native data into the reused buffer and leave it readable
        // from position 0 to its full capacity.
        if (byteBuffer.capacity() == buffer.capacity()) {
            buffer.rewind();
            buffer.put(byteBuffer);
            buffer.flip();
            byteBufferErrorCount = 0;
            // The second buffer is sized lazily from the first frame's unsigned buffer and reused
            // for later frames.
            if (mByteBufferFaceSign == null) {
                mByteBufferFaceSign = ByteBuffer.allocateDirect(unsignByteBuffer.capacity());
            }
            mByteBufferFaceSign.rewind();
            mByteBufferFaceSign.put(unsignByteBuffer);
            mByteBufferFaceSign.flip();
            // onFrame is given the width and height arguments, but it reads the image size from
            // mCameraParam.
            onFrame(1, buffer, mByteBufferFaceSign, width, height);
            successCallback();
        } else {
            //this maybe the last cache frame,we should skip it
            buffer.clear();
            byteBufferErrorCount++;
            BioLog.w(TAG, "this maybe the last cache frame,"
                    + "byteBuffer capacity=" + buffer.capacity() + ",remaing=" + buffer.remaining() + ",but data.len=" + byteBuffer.capacity());
            // With a limit of 10, the tenth consecutive mismatched frame triggers the fallback,
            // and the guard at the top then ignores all later frames.
            if (byteBufferErrorCount >= ANDROID_NDK_BUFFER_ERROR_COUNT) {
                degrade2Camera1("3_CAMERA_OPEN_COLOR_DEVICE_BUFFER_ERROR", "" + width);
            }
        }
    }

    /**
     * Marks the stream as healthy so checkStreamError does nothing, reports onSuccess only for the
     * first frame, and cancels the pending watchdog.
     */
    private void successCallback() {
        isCameraStreamOk = true;
        if (null != this.mCallback && !isSuccessCallback) {
            this.mCallback.onSuccess();
            isSuccessCallback = true;
        }
        if (null != mWorkHandler) {
            mWorkHandler.removeCallbacks(mRunnable);
        }
    }

    private boolean isSuccessCallback = false;

    /**
     * Wraps only the color buffer, sized from mCameraParam, into CameraData; depthBuffer and the
     * dimension arguments do not reach the callback.
     */
    public final void onFrame(int frameType, ByteBuffer colorBuffer, ByteBuffer depthBuffer, int depthWidth, int depthHeight) {
        CameraData imgData = new CameraData(colorBuffer,
                mCameraParam.getColorWidth(), mCameraParam.getColorHeight(), 0, null, 0, 0,
                mCameraParam.getColorWidth(), mCameraParam.getColorHeight());
        if (this.mCallback != null) {
            this.mCallback.onPreviewFrame(imgData);
        }
    }

    /**
     * Only errCode reaches the callback; frameMode and msg are dropped.
     */
    public final void onError(int frameMode, int errCode, String msg) {
        if (this.mCallback != null) {
            this.mCallback.onError(errCode);
        }
    }

    @Override
    public void setFrameAvailableListener(SurfaceTexture.OnFrameAvailableListener surfaceTexture) {

    }

    @Override
    public void openCamera(DeviceSetting deviceSetting) {

    }

    /**
     * Byte length of one frame for a frame mode, for example mode 0 at 640x480 gives 640*480*3/2 =
     * 460800, and modes 1 and 3 give 640*480*4 = 1228800. Unknown modes return 0.
     */
    public static int length(int width, int height, int mode) {
        switch (mode) {
            case 1:
            case 3:
                return width * height * 4;
            case 2:
                return width * height * 3;
            case 0:
                return width * height * 3 / 2;
            case 4:
                return width * height * 3;
            default:
                return 0;
        }
    }

    @Override
    public void initCamera(int mode, int type, boolean b) {

    }

    /**
     * Only the first call after construction or release takes effect; a null setting keeps the
     * previously stored one.
     */
    @Override
    public void initCamera(DeviceSetting deviceSetting) {
        if (isCameraInit) {
            return;
        }
        if (null != deviceSetting) {
            mDeviceSetting = deviceSetting;
        }
        isCameraInit = true;
    }

    /**
     * The watchdog is cancelled even if the camera was never initialised, and clearing the context
     * afterwards makes hasCameraPermission return false.
     */
    @Override
    public void releaseCamera() {
        if (null != mWorkHandler) {
            mWorkHandler.removeCallbacks(mRunnable);
        }
        if (!isCameraInit) {
            return;
        }
        isCameraInit = false;
        mContext = null;
        CameraSurfaceView.release();
    }

    @Override
    public PointF depthToColor(PointF pointF) {
        return null;
    }

    @Override
    public PointF colorToDepth(PointF pointF) {
        return null;
    }

    @Override
    public String getCameraSN() {
        return null;
    }

    @Override
    public String getFirmwareVersion() {
        return null;
    }

    @Override
    public void autoFocus(List<Camera.Area> list, Camera.AutoFocusCallback autoFocusCallback) {

    }

    @Override
    public void setOntShotPreviewCallback() {

    }

    @Override
    public void resumePreview() {

    }

    @Override
    public Rect getROI() {
        return null;
    }

    @Override
    public void resetParams() {

    }

    @Override
    public Object getUVCCamera() {
        return null;
    }

    @Override
    public void setCameraParams(List<CameraType> cameraTypes) {

    }

    /**
     * Color size is the preview size, which stays at the 640x480 default until doStart picks a
     * supported size.
     */
    @Override
    public int getColorWidth() {
        return getPreviewWidth();
    }

    @Override
    public int getColorHeight() {
        return getPreviewHeight();
    }

    @Override
    public int getDepthWidth() {
        return 0;
    }

    @Override
    public int getDepthHeight() {
        return 0;
    }

    @Override
    public int getColorMode() {
        return 0;
    }

    @Override
    public CameraParams getCameraParams() {
        return null;
    }

    @Override
    public void setCallback(ICameraCallback cameraCallback) {
        this.mCallback = cameraCallback;
    }

    @Override
    public void startCamera() {

    }

    @Override
    public void stopCamera() {
        BioLog.d(TAG, "stopCamera, isDowngraded: " + isDowngraded);
        // After a downgrade the stop message is sent only while the native camera is still open,
        // so it is closed before the camera1 path takes over.
        if (!isDowngraded || null != mCamera) {
            sendStopScanning();
        }
    }

    @Override
    public void closeCamera() {
    }

    /**
     * Synchronized and also serialised through the handler; once downgraded, every start is
     * refused so the native and camera1 paths never run together.
     */
    public synchronized void doStart() {
        if (isDowngraded) {
            BioLog.e(TAG, "has been isDowngraded");
            return;
        }
        byteBufferErrorCount = 0;
        long t = System.currentTimeMillis();
        String errorString = "";
        if (mCamera == null) {
            try {
                // Without permission the first call reports error -1 through onError and returns,
                // while later calls return silently; neither case degrades, so the watchdog is
                // left to retry.
                if (!hasCameraPermission()) {
                    if (isCheckPermission) {
                        return;
                    } else {
                        BioLog.e(TAG, "has no Permission");
                        isCheckPermission = true;
                        onError(CODE_START, -1, "has no Permission");
                        return;
                    }
                }
                if (null == mSmileCamKit) {
                    BioLog.e(TAG, "mSmileCamKit is null");
                    degrade2Camera1("1_CAMERA_OPEN_COLOR_DEVICE_ERROR", "mSmileCamKit is null");
                    return;
                }
                // A "-1" id from the kit means no front camera was found, and the class then falls
                // back to camera1.
                String id = mSmileCamKit.getFrontCameraID();
                if ("-1".equals(id)) {
                    BioLog.e(TAG, "has no cameraID");
                    degrade2Camera1("1_CAMERA_OPEN_COLOR_NDK_DEVICE_ERROR", "has no cameraID");
                    return;
                }
                // This class is passed as the state callback, so onError and onDisconnected come
                // from this camera, and mWorkHandler is handed to the kit along with it.
                mCamera = mSmileCamKit.open(id, this, mWorkHandler);
                if (mCamera == null) {
                    BioLog.e(TAG, "camera is null");
                    degrade2Camera1("1_CAMERA_OPEN_COLOR_DEVICE_ERROR", "camera is null");
                    return;
                }

                mCamera.setOnNativeImageAvailableListener(this);

                List<SmileCamera.AImage> colorSizes = mCamera.getSupportedPreviewSizes(ImageFormat.YUV_420_888);
                // The kit picks a size from the supported YUV_420_888 list using a ratio of 1.33
                // and 480; a null result ends in the camera1 fallback.
                SmileCamera.AImage previewSize = mSmileCamKit.getPropPreviewSizeWithServerConfig(colorSizes, 1.33f, 480);
                if (previewSize == null) {
                    BioLog.e(TAG, "size not supported");
                    degrade2Camera1("1_CAMERA_OPEN_COLOR_NDK_DEVICE_ERROR", "size not supported");
                    return;
                } else {
                    CameraCharacteristics characteristics = SmileCameraKit.getCameraCharacteristicsForCameraId(mContext, id);
                    int rotate = mCameraParam.rotate;
                    if (characteristics != null) {
                        Integer cameraOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        if (cameraOrientation != null) {
                            // Turns the sensor orientation into the view rotation, for example 270
                            // gives (360-270)%360 = 90 and 0 gives 360%360 = 0; without
                            // characteristics the previous rotate value is kept.
                            rotate = (360 - cameraOrientation) % 360;
                        }
                    }
                    mCameraParam.rotate = rotate;

                    mCameraParam.setColorWidth(previewSize.width);
                    mCameraParam.setColorHeight(previewSize.height);
                }

                // start capture
                mRequestIndices = 3;

                // The buffer is allocated only when null and keeps its first size across restarts
                // until doStop clears it; incoming frames must match this capacity exactly.
                if (mByteBufferFace == null)
                    mByteBufferFace = ByteBuffer.allocateDirect(length(mCameraParam.getColorWidth(), mCameraParam.getColorHeight(), mCameraParam.getColorFrameMode()));

                BioLog.i(TAG, "mCamera.startCapture(): scanMode=" + ", previewSize=[" + mCameraParam.getColorWidth() + " x " + mCameraParam.getColorHeight() + "], rotate=" + mCameraParam.getRotate());
                // The surface comes from startPreview or setSurface and has to be set before
                // doStart runs for the preview to reach it.
                mCamera.setPreviewSurface(mPreviewSurface);
                mCamera.setFaceDataInfo(mCameraParam.getColorWidth(), mCameraParam.getColorHeight(), ImageFormat.YUV_420_888);

                // start capture
                mCamera.setRequestIndices(mRequestIndices);
                mCamera.startCapture();
                mIsStarted = true;
            } catch (Throwable e) {
                errorString = e.toString();
                degrade2Camera1("1_CAMERA_OPEN_COLOR_NDK_DEVICE_ERROR", errorString);
                mCamera = null;
                Log.e(TAG, e);
            }
            mStartTime = System.currentTimeMillis();

            HashMap<String, String> decodingTrace = new HashMap<String, String>();
            decodingTrace.put("elapsedTime", "" + (mStartTime - t));
            if (!TextUtils.isEmpty(errorString)) {
                decodingTrace.put("errorString", errorString);
            }
        } else {
            // A camera that is already open can be restarted here without reopening when it is not
            // yet capturing.
            if (isDowngraded) {
                BioLog.e(TAG, getClass().getSimpleName() + ".doStart() ignore, null != mCamera, and isDemotion!");
                return;
            } else if (!mIsStarted) {
                mRequestIndices = 3;
                mIsStarted = true;
                mCamera.setRequestIndices(mRequestIndices);
                mCamera.startCapture();
                BioLog.d(TAG, "AndroidNDKCamera2.doStart() end with (isStarted=true). cost " + (System.currentTimeMillis() - t) + " ms.");
            } else {
                BioLog.v(TAG, getClass().getSimpleName() + ".doStart() ignore, null != mCamera, and has started!");
            }
        }
    }

    /**
     * Synchronized like doStart; it clears the callback first, so no frame or error is delivered
     * after a stop, even when capture was never started.
     */
    public synchronized void doStop() {
        if (mCamera == null) {
            BioLog.e(TAG, getClass().getSimpleName() + ".doStop() null == mCamera");
        } else {
            mCallback = null;
            if (!mIsStarted) {
                BioLog.e(TAG, "mIsStarted is false");
                return;
            }
            long t = System.currentTimeMillis();
            mIsStarted = false;
            try {
                BioLog.d(TAG, "mCamera.stopPreview()");
                // stop capture and release object
                mCamera.stopCapture();
                mCamera.close();
                mCamera.setPreviewSurface(null);
                mCamera = null;
            } catch (Throwable e) {
                onError(1, 201, "Camera error.");
                mCamera = null;
            }
            Log.d(TAG, getClass().getSimpleName() + ".doStop() => mCamera.release()");
            // Dropping the static buffers makes the next doStart allocate them for its new preview
            // size.
            mByteBufferFace = null;
            mByteBufferFaceSign = null;
            byteBufferErrorCount = 0;
            BioLog.d(TAG, getClass().getSimpleName() + ".doStop() cost " + (System.currentTimeMillis() - t) + " ms.");
        }
    }

    @Override
    public int getPreviewWidth() {
        return mCameraParam.getColorWidth();
    }

    @Override
    public int getPreviewHeight() {
        return mCameraParam.getColorHeight();
    }

    @Override
    public void stopPreview() {

    }

    @Override
    public int getCameraViewRotation() {
        return mCameraParam.rotate;
    }

    /**
     * Stores the surface only; it is applied the next time doStart opens the camera.
     */
    public void setSurface(Surface surface) {
        mPreviewSurface = surface;
    }

    @Override
    public boolean isMirror() {
        return false;
    }

    /**
     * A native error always triggers the camera1 fallback; an empty message is replaced so the
     * fallback reason is never blank.
     */
    @Override
    public void onNativeCameraError(String message) {
        if (TextUtils.isEmpty(message)) {
            message = "onNativeCameraError";
        }
        BioLog.e(TAG, message);
        degrade2Camera1("4_CAMERA_OPEN_COLOR_NATIVE_ERROR", message);
    }

    @Override
    public void onNativeImageAvailable(SmileCamera.AImage aImage) {
        BioLog.e(TAG, "onNativeImageAvailable");
    }

    /**
     * Saves the holder's surface before posting CODE_START, so doStart on the work thread can
     * attach it; ratio, width and height are not used.
     */
    @Override
    public void startPreview(SurfaceHolder holder, float ratio, int width, int height) {
        mPreviewSurface = holder.getSurface();
        BioLog.d(TAG, "startPreview");
        sendStartScanning();
    }

}
