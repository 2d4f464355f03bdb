/*
 * Writes named analytics events for the document-scan flow to a ZetaRecordService looked up once
 * from BioServiceManager when the manager is built. Most methods pack their details into a HashMap
 * of string parameters and write one event. recordAuthCheck with result 0 and recordScanTaskEnd
 * each write two events. Several helpers reuse the generic startTask or endTask event and tag it
 * with a taskName. A frame counter is reset by recordScanTaskStart, raised by
 * recordOneFrameAlgoState and reported by recordScanTaskEnd. Only record(String) and
 * recordTakePictureCount check for a missing service; the others call it directly.
 */
package com.drabelio.zeta.zdoc.util;

import android.graphics.Point;
import android.text.TextUtils;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.drabelio.zeta.bio.ZetaRecordService;
import com.drabelio.zeta.bio.utils.ObjectUtil;

import java.util.HashMap;

public class ZetaDocRecordManager {

    private final String TAG = "ZdocRecord";

    /**
     * Set once in the constructor; most writers below assume it is non-null.
     */
    private ZetaRecordService mZdocRecordService = null;


    public ZetaDocRecordManager() {
        mZdocRecordService = BioServiceManager.getCurrentInstance().getBioService(ZetaRecordService.class);
    }

    public void destory() {

    }

    public void record(String event, HashMap params) {
        mZdocRecordService.write(event, params);
    }

    public void record(String event) {
        if(mZdocRecordService != null) {
            mZdocRecordService.write(event);
        }
    }

    public void recordSystemError(String code) {
        HashMap params = new HashMap();
        params.put("subCode", code);
        params.put("module", "zdoc");
        mZdocRecordService.write("error", params);
    }

    public void recordStartDetect(int num) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("count", String.valueOf(num));
        mZdocRecordService.write("startDetectDoc", params);
    }

    public void recordOneFrameAlgoState() {
        // Nothing is written here; the count is only reported by recordScanTaskEnd.
        totalFrameCount += 1;
    }

    /**
     * Written as the endTask event for InitCameraTask, with both sizes in Point.toString form.
     */
    public void recordPreviewSize(Point previewPoint, Point outSize) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("previewSize", previewPoint.toString());
        params.put("surfaceViewSize", outSize.toString());
        recordEndTask("InitCameraTask", params);
    }

    public void recordAlgoInitSuccess() {
        HashMap<String, String> params = new HashMap<>(1);
        // An empty parameter map is written, so the event carries only its name.
        mZdocRecordService.write("algoInitSuccess", params);
    }

    public void recordAlertAppear(String reason) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("reason", reason);
        mZdocRecordService.write("alertAppear", params);
    }

    public void recordAuthCheck(int result) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("authCheckResult", Integer.toString(result));
        mZdocRecordService.write("authCheck", params);
        // A result of 0 also writes an alertAppear event with reason camera_error, right after
        // authCheck.
        if(result == 0) {
            recordAlertAppear("camera_error");
        }
    }

    public void recordEndScan() {
        // Passes null instead of a parameter map.
        mZdocRecordService.write("endScan", null);
    }

    public void recordAlertChoose(String pageContent, String clickButton) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("pageContent", pageContent);
        // The button label is stored under the key clickAlert.
        params.put("clickAlert", clickButton);
        mZdocRecordService.write("alertChoose", params);

    }

    public void recordGetScreenSize(Point screenSize) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("width", String.valueOf(screenSize.x));
        params.put("height", String.valueOf(screenSize.y));
        // Written as the endTask event for GetScreenSizeTask rather than as an event of its own.
        recordEndTask("GetScreenSizeTask", params);
    }

    public void recordTakePictureCount(int count) {
        if (mZdocRecordService != null) {
            HashMap<String, String> params = new HashMap<>(2);
            params.put("count", String.valueOf(count));
            mZdocRecordService.write("startTakePicture", params);
        }
    }

    public void recordCalcuPointEnd(float[] rectPoints, Point screenSize, Point outSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("rectFrame", ObjectUtil.getFloatString(rectPoints));
        params.put("screenSize", screenSize.toString());
        params.put("surfaceSize", outSize.toString());
        params.put("taskName", "ZDocCommonTask");
        // Uses the same endTask event name as recordEndTask, with taskName ZDocCommonTask.
        record("endTask", params);
    }

    public void recordScanPageConfirm(String eventType, HashMap params) {
        mZdocRecordService.write(eventType, params);
    }

    public void recordWarnMessage(String message) {
        HashMap<String, String> params = new HashMap<>();
        params.put("reason", message);
        record("warnMessage", params);
    }

    public void recordZExit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("module", "zdoc");
        record("ztechExit", params);
    }

    public void recordClickButton(String pageName, String buttonName) {
        HashMap<String, String> params = new HashMap<>(3);
        params.put("onPage", pageName);
        params.put("clickItem", buttonName);
        mZdocRecordService.write("clickButton", params);
    }

    public void recordStartTask(String taskName) {
        HashMap params = new HashMap();
        params.put("taskName", taskName);
        mZdocRecordService.write("startTask", params);
    }

    public void recordEndTask(String taskName) {
        HashMap params = new HashMap();
        params.put("taskName", taskName);
        mZdocRecordService.write("endTask", params);
    }

    public void recordStartTask(String taskName, HashMap<String, String> taskParams, String extraParams) {
        HashMap<String, String> params = new HashMap<>();
        if (taskParams != null) {
            // Caller entries go in first, so the param and taskName put afterwards override any
            // keys of the same name in taskParams.
            params.putAll(taskParams);
        }
        if (!TextUtils.isEmpty(extraParams)) {
            params.put("param", extraParams);
        }
        params.put("taskName", taskName);
        mZdocRecordService.write("startTask", params);
    }

    public void recordEndTask(String taskName, HashMap<String, String> taskParams) {
        HashMap<String, String> params = new HashMap<>();
        if (taskParams != null) {
            params.putAll(taskParams);
        }
        // taskName is put last and so wins over a taskName key in taskParams.
        params.put("taskName", taskName);
        mZdocRecordService.write("endTask", params);
    }

    public void recordScanTaskStart(float[] rectPoints, String scanType) {
        // Starts a new frame count for this scan; recordScanTaskEnd reports the calls to
        // recordOneFrameAlgoState made since this point.
        totalFrameCount = 0;
        HashMap<String, String> params = new HashMap<>();
        params.put("points", ObjectUtil.getFloatString(rectPoints));
        params.put("type", scanType);
        mZdocRecordService.write("startScanTask", params);

    }

    /**
     * Frame counter shared by recordScanTaskStart, recordOneFrameAlgoState and recordScanTaskEnd.
     */
    private int totalFrameCount;
    public void recordScanTaskEnd(String type) {
        HashMap params = new HashMap();
        params.put("subType", type);
        // The result is recorded as success on every call.
        params.put("scanResult", "success");
        mZdocRecordService.write("endScanTask", params);
        HashMap<String, String> recordParams = new HashMap<>();
        recordParams.put("frameCount", String.valueOf(totalFrameCount));
        recordParams.put("subType", type);
        mZdocRecordService.write("scanAlgoResult", recordParams);
    }

    public void startEncryRecord(String encryData, HashMap<String, String> params) {
        HashMap<String, String> recordParams = new HashMap<>();
        // Size in whole kilobytes of the string's character count, by integer division: 2047
        // characters give 1kb, and fewer than 1024 give 0kb. Entries in params are added
        // afterwards and override size; params must not be null, since HashMap.putAll rejects
        // null.
        recordParams.put("size", encryData.length() / 1024 + "kb");
        recordParams.putAll(params);
        record("startEncryptData", recordParams);
    }

    public void endEncryRecord(String encryData) {
        HashMap<String, String> params = new HashMap<>();
        // Same kilobyte rounding as startEncryRecord.
        params.put("size", encryData.length() / 1024 + "kb");
        record("endEncryptData", params);
    }

    public void retry() {
        mZdocRecordService.retry();
    }
}
