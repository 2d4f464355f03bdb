/*
 * Runs on-device OCR over frames to find a machine-readable-zone row and turn it into BAC data.
 * init copies the model files out of the assets, starts a background handler thread and posts
 * model loading to it. On success that task sets the ready flag and sends event 1; on failure it
 * sends event -4 with a sub-error code. While the flag is set, each scan call puts a deep copy of
 * the frame into a one-slot queue and posts a task that runs processOCRTask on the background
 * thread. The first label whose check digits all match clears the flag and is delivered through
 * onComplete on the main thread; reset turns scanning back on, and release frees the OCR engine on
 * its thread and stops that thread.
 */
package com.drabelio.zeta.zdoc.task.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Base64;

import com.alipay.mobile.security.bio.utils.BioLog;
import com.ant.phone.xmedia.algorithm.OCR;
import com.ant.phone.xmedia.params.AlgoResult;
import com.ant.phone.xmedia.params.NV21Frame;
import com.drabelio.nfc.api.BacData;
import com.drabelio.zeta.bio.api.BioErrorEnum;
import com.drabelio.zeta.platform.util.BitmapHelper;
import com.drabelio.zeta.platform.util.FileUtil;
import com.drabelio.zeta.toyger.algorithm.TGFrame;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class MRZOCRService {

    private final String            TAG               = MRZOCRService.class.getName();
    /**
     * onComplete is posted through this handler so the callback always runs on the main looper,
     * not on the OCR thread.
     */
    private Handler                 mMainHandler      = new Handler(Looper.getMainLooper());
    private MRZOCRCallback          mOCRCallback;
    /**
     * Only elements 0 and 1 are read, and only inside processOCRTask, where they are scaled into
     * the recognition region.
     */
    private float[]                 mScreenPoints;

    /**
     * Gate shared by the calling thread in scan and the OCR thread. It is set true after a
     * successful init or by reset, and false once a match is found or on release. Frames that
     * arrive while it is false are dropped.
     */
    private final AtomicBoolean     isOCRReady        = new AtomicBoolean(false);
    /**
     * Held around processOCRTask inside each posted task, so frames are recognised one at a time.
     */
    private final ReentrantLock     mColorFrameQueueLock;
    /**
     * Capacity is one (see the constructor), so at most one frame waits; new frames are ignored
     * while the slot is taken.
     */
    private final BlockingQueue< TGFrame>
                                    mFrameQueue;

    // OCR 识别线程
    private HandlerThread           mProcessThread;
    private Handler                 mProcessHandler;

    protected OCR                   mOCR;
    /**
     * Overwritten by every label that is parsed. saveBitmap writes the card image into it, so it
     * must be called only after processOCRTask has set a valid value.
     */
    protected BacData               mBacData;
    /**
     * roiImageOutput = 1 makes the result carry a "roiImage" entry in extraData, which
     * processOCRTask saves.
     */
    private OCR.Options             mOptions;

    /**
     * Picks both the model config file in init and the MRZ parser in readBacData.
     */
    private String                  mDocType;


    public MRZOCRService() {
        this.mColorFrameQueueLock = new ReentrantLock();
        this.mFrameQueue = new LinkedBlockingDeque<>(1);
    }

    /**
     * Fills destDirs with absolute paths of the copied files, in the order of fileNames. Slots stay
     * null when the copy returns no directory.
     */
    private void copyAssetsToSdcard(Context context, String[] destDirs, String[] fileNames) {
        File modelDir = FileUtil.copyAssetsToSdCard(context, fileNames);
        // If the copy returns null or the directory cannot be listed, destDirs keeps its null
        // slots and the OCR init decides what to do with them.
        if (modelDir != null && modelDir.listFiles() != null) {
            // Bounded by both lengths; loadModel passes four names and a four-slot array, so each
            // name fills the slot with the same index.
            for (int idx = 0; idx < fileNames.length && idx < destDirs.length; idx++) {
                destDirs[idx] = new File(modelDir, fileNames[idx]).getAbsolutePath();
            }
        }
    }

    private void initOCR(final Context context, final String[] modelName,
                         final float[] points) {
        // Loading runs on the OCR thread, so the caller is not blocked; tasks that scan posts
        // later queue behind it on the same looper.
        mProcessHandler.post(new Runnable() {
            @Override
            public void run() {
                boolean initResult = mOCR.init("bizid", "", modelName, null);
                BioLog.d(MRZOCRService.this.TAG, "ocr initResult: " + initResult);
                if (initResult) {//初始化成功后开始识别
                    isOCRReady.set(true);
                    mOCRCallback.onEvent(1, null);
                } else {
                    HashMap<String, Object> extraMap = new HashMap<>();
                    extraMap.put("subErrorCode", BioErrorEnum.FAILForOCRInitError.code);
                    mOCRCallback.onEvent(-4, extraMap);
                }
            }
        });
    }

    /**
     * Must run before initOCR, which posts to mProcessHandler.
     */
    private void initThread() {
        mProcessThread = new HandlerThread("OCRProcessDocQueue");
        mProcessThread.start();
        mProcessHandler = new Handler(mProcessThread.getLooper());
    }

    private String[] loadModel(Context context, String[] fileName) {
        String[] modelName = new String[4];
        copyAssetsToSdcard(context, modelName, fileName);
        return modelName;
    }

    /**
     * The fixed doc-type code selects the passport row layout; any other value uses the exit-entry
     * permit layout.
     */
    private BacData readBacData(String mrzLine) {
        if (mDocType.equals("00000001003")) {
            return MRZUtil.readBacKeyFromMrz(mrzLine);
        } else {
            return MRZUtil.readEEPBacKeyFromMrz(mrzLine);
        }
    }

    /**
     * Clears the ready flag so later scan calls drop frames. The null check covers the case where
     * release cleared the callback before this runnable ran.
     */
    public void handleFinish(final BacData bac) {
        isOCRReady.set(false);
        this.mMainHandler.post(new Runnable() {
            public void run() {
                if (MRZOCRService.this.mOCRCallback != null) {
                    MRZOCRService.this.mOCRCallback.onComplete(bac);
                }
            }
        });
    }

    /**
     * Always returns true; whether the OCR engine loaded is reported later through onEvent. Model
     * files are copied on the calling thread before the init task is posted.
     */
    public boolean init(final Context context, MRZOCRCallback callback, final float[] points,
                        String docType) {
        mOCRCallback = callback;
        mScreenPoints = points;
        mOCR = new OCR(context);
        mDocType = docType;
        mOptions = new OCR.Options();
        mOptions.roiImageOutput = 1;
        initThread();

        String[] modeFile;
        // Both sets share the detection, recognition and lexicon files and differ only in the
        // config JSON.
        if (mDocType.equals("00000001003")) {
            modeFile = new String[]{"1_dct.xnntflite", "2_rec.xnntflite", "3_lexicon.txt", "4_config.json"};
        } else {
            modeFile = new String[]{"1_dct.xnntflite", "2_rec.xnntflite", "3_lexicon.txt", "4_configeep.json"};
        }
        initOCR(context, loadModel(context, modeFile), points);

        return true;
    }

    public void processOCRTask(TGFrame frame, float[] points) {
        if (points == null) {
            return;
        }
        NV21Frame nv21Frame = new NV21Frame(frame.data, frame.width, frame.height);
        // Example: points {0.5, 0.6} give the region {0.48, 0.35, 0.5, 1}, from 0.6 × 0.8 and 0.5
        // × 0.7.
        float[] roi = new float[]{points[1] * 0.8f, points[0] * 0.7f, 0.5f, 1f};//设置识别区域
        OCR.Result result = mOCR.run(nv21Frame, roi, frame.rotation, false, mOptions);

        // Labels are tried in order; one that fails the row regex or any check digit is skipped.
        if (result.algoResults != null) {
            for (int i = 0; i < result.algoResults.length; i++) {
                String text = result.algoResults[i].label;

                BioLog.d(TAG, "processOCRTask, label " + text);

                mBacData = readBacData(text);
                if (mBacData == null || !mBacData.isCheckOk) {
                    continue;
                }

                // Cleared right away so that tasks already queued skip their frame when they
                // recheck the flag.
                isOCRReady.set(false);
                BioLog.d(TAG, "processOCRTask, read OK  ");
                mBacData.docType = mDocType;
                BioLog.d(TAG, "processOCRTask, mBacData: " + mBacData.toString());
                Object value = result.extraData.get("roiImage");
                if (value != null) {
                    saveBitmap((Bitmap) value);
                }

                handleFinish(mBacData);
                // Only the first valid match is reported per frame.
                break;
            }
        }
    }

    /**
     * Posts the engine release to the OCR thread so it cannot overlap a running recognition, then
     * waits up to one second for it.
     */
    public void release() {
        isOCRReady.set(false);

        final CountDownLatch countDownLatch = new CountDownLatch(1);
        if (mProcessHandler != null) {
            mProcessHandler.post(new Runnable() {
                @Override
                public void run() {
                    mOCR.release();
                    countDownLatch.countDown();
                }
            });
        }
        try {
            // The thread is stopped even if the wait timed out; pending messages are removed only
            // when the release task finished.
            boolean released = countDownLatch.await(1, TimeUnit.SECONDS);
            if (mProcessThread != null) {
                mProcessThread.quitSafely();
                mProcessThread = null;
            }
            if (mProcessHandler != null) {
                if (released) {
                    mProcessHandler.removeCallbacksAndMessages(null);
                }
                mProcessHandler = null;
            }
        } catch (InterruptedException e) {
            BioLog.e(MRZOCRService.this.TAG, e.toString());
        }
        // With the callback cleared, any handleFinish runnable still pending does nothing.
        mOCRCallback = null;
    }

    /**
     * Turns scanning back on after a match cleared the flag, and drops any stale queued frame.
     */
    public void reset() {
        isOCRReady.set(true);
        mFrameQueue.clear();
    }

    public void saveBitmap(Bitmap bmp) {
        if (bmp != null) {
            // Compresses with quality argument 90, stores the result as single-line Base64 in the
            // current BAC data, then recycles the bitmap.
            byte[] tmpData = BitmapHelper.bitmapToByteArray(bmp, 90);
            mBacData.cardImage = Base64.encodeToString(tmpData, Base64.NO_WRAP);
            com.alipay.mobile.security.bio.utils.BitmapHelper.recycle(bmp);
        } else {
            BioLog.e("OCR return null Bitmap");
        }
    }

    public void scan(TGFrame tgFrame) {
        if (!isOCRReady.get() || tgFrame == null) {
            return;
        }
        // A copy is made only when the slot is free, so frames that would be dropped cost no copy.
        if (mFrameQueue.remainingCapacity() >= 1) {
            TGFrame colorFrame = tgFrame.deepCopy();
            if (colorFrame != null) {
                mFrameQueue.offer(colorFrame);
            }
        }
        // Posts a task only when the slot is full; the task waits up to one second for the frame.
        if (mFrameQueue.remainingCapacity() <= 0) {
            this.mProcessHandler.post(new Runnable() {
                public void run() {
                    // Rechecked on the OCR thread because a match or release may have cleared the
                    // flag after this task was posted.
                    if (MRZOCRService.this.isOCRReady.get()) {
                        try {
                            TGFrame frame = (TGFrame) MRZOCRService.this.mFrameQueue.poll(1, TimeUnit.SECONDS);
                            MRZOCRService.this.mColorFrameQueueLock.lock();
                            if (frame != null) {
                                MRZOCRService.this.processOCRTask(frame, mScreenPoints);
                            }
                        } catch (Throwable e) {
                            BioLog.e(MRZOCRService.this.TAG, "Failed to processImage().", e);
                        } finally {
                            MRZOCRService.this.mColorFrameQueueLock.unlock();
                        }
                    }
                }
            });
        }
    }
}
