/*
 * Stand-in for the NFC reader's event reporter, part of the vendor ID-verification SDK's passport reader, which
 * can't be had. Each report goes to the registered NfcEventService (listener), if any.
 */
package com.drabelio.builder.report;

import android.content.Context;

import com.alipay.mobile.security.bio.service.BioServiceManager;
import com.drabelio.nfc.api.BacData;

import java.util.HashMap;

public class NfcReporter {
    public final String ekycId;
    public final NfcEventService listener;
    public long uploadStartTime;

    public NfcReporter(String ekycId) {
        this.ekycId = ekycId;
        BioServiceManager manager = BioServiceManager.getCurrentInstance();
        this.listener = manager == null ? null : manager.getBioService(NfcEventService.class);
    }

    public static void onUserCancel(Context context) {
    }

    public void report(String name, String value) {
        send(name, "value", value);
    }

    public void reportAction(String name, String action) {
        send(name, "action", action);
    }

    public void reportError(String error) {
        send("error", "reason", error);
    }

    public void reportExit(String reason, long costTime) {
        HashMap<String, String> params = new HashMap<>();
        params.put("reason", reason);
        params.put("costTime", String.valueOf(costTime));
        send("exit", params);
    }

    public void reportStep(BacData bacData, String step) {
        send("step", "step", step);
    }

    private void send(String name, String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        send(name, params);
    }

    private void send(String name, HashMap<String, String> params) {
        params.put("ekycId", ekycId);
        if (listener != null) {
            listener.onEvent(name, params);
        }
    }
}
