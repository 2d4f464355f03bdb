/*
 * Stand-in for the ZOLOZ face SDK's event recorder (com.alipay.zoloz.zface.services.ZFaceRecordService), part of
 * the vendor face-verification SDK, which can't be had. It is a BioService looked up through BioServiceManager;
 * here each recorded point goes to android.util.Log.
 */
package com.alipay.zoloz.zface.services;

import android.util.Log;

import com.alipay.mobile.security.bio.service.BioService;

import java.util.Map;

public class ZFaceRecordService extends BioService {
    private static final String TAG = "ZFaceRecordService";

    public void write(String event) {
        write(event, null);
    }

    public boolean write(String event, Map<String, String> extInfo) {
        Log.d(TAG, event + (extInfo == null ? "" : " " + extInfo));
        return true;
    }
}
