/*
 * Stand-in for the ZOLOZ bio framework's base Activity of SDK pages, part of the vendor ID-verification SDK, which
 * can't be had. It holds the page's description and sends the page's result to the caller as a local broadcast
 * (action com.drabelio.mobile.security.bio.action.callback, the BioResponse as JSON in the extra ...intent.rev).
 */
package com.alipay.mobile.security.bio.workspace;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.security.bio.api.BioResponse;
import com.alipay.mobile.security.bio.service.BioAppDescription;

public class BioFragmentContainer extends Activity {
    public static final String ACTION_CALLBACK = "com.drabelio.mobile.security.bio.action.callback";
    public static final String EXTRA_RESPONSE = "com.drabelio.mobile.security.bio.action.intent.rev";

    protected BioAppDescription mBioAppDescription;
    protected LocalBroadcastManager mLocalBroadcastManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    public void sendResponse(BioFragmentResponse response) {
        sendResponseWithSubcode(500, response.subCode, response.subMsg);
    }

    public void sendResponseWithSubcode(int result, String subCode, String subMsg) {
        BioResponse response = new BioResponse();
        response.setResult(result);
        response.subCode = subCode;
        response.subMsg = subMsg;
        response.setResultMessage(subMsg);
        if (mBioAppDescription != null) {
            response.setTag(mBioAppDescription.getTag());
        }
        Intent intent = new Intent(ACTION_CALLBACK);
        intent.putExtra(EXTRA_RESPONSE, JSON.toJSONString(response));
        mLocalBroadcastManager.sendBroadcast(intent);
    }
}
