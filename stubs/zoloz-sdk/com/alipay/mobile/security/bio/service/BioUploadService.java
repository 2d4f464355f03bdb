/*
 * Stand-in for the ZOLOZ bio framework's upload service, part of the vendor ID-verification SDK, which can't be
 * had: the real one sends the encrypted blob to the ZOLOZ server. This one keeps the last item and answers every
 * upload on the main thread with productRetCode 1001 (success).
 */
package com.alipay.mobile.security.bio.service;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BioUploadService extends BioService {
    private final List<BioUploadCallBack> mCallBacks = new ArrayList<>();
    public BioUploadItem lastItem;

    public void addCallBack(BioUploadCallBack callBack) {
        mCallBacks.add(callBack);
    }

    public void clearUp() {
        mCallBacks.clear();
        lastItem = null;
    }

    public void upload(BioUploadItem item) {
        lastItem = item;
        final BioUploadResult result = new BioUploadResult();
        result.productRetCode = 1001;
        result.subCode = "Z1001";
        result.subMsg = "success";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (BioUploadCallBack callBack : new ArrayList<>(mCallBacks)) {
                    callBack.onResponse(result);
                }
            }
        });
    }
}
