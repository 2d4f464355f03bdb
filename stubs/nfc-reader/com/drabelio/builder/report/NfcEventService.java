/*
 * Stand-in for the NFC reader's event sink (a bio-framework service), part of the vendor ID-verification SDK's
 * passport reader, which can't be had: the real one sends the events to the SDK's tracking. This one logs them.
 */
package com.drabelio.builder.report;

import com.alipay.mobile.security.bio.service.BioService;
import com.alipay.mobile.security.bio.utils.BioLog;

import java.util.Map;

public class NfcEventService extends BioService {
    public void onEvent(String name, Map params) {
        BioLog.i("NfcEvent", name + " " + params);
    }
}
