package com.drabelio.nfc;

import com.drabelio.builder.read.ReadCallback;

import java.util.HashMap;

import result.ReadResult;
import result.SDKCode;

public final class ReadStateCallback implements ReadCallback {

    public final NFCScanActivity activity;

    public ReadStateCallback(NFCScanActivity activity) {
        this.activity = activity;
    }

    /**
     * The image timer is stopped first so no further ticks are scheduled; the state code and data
     * are then handled on the UI thread: a successful read is stored and uploaded, a failed one ends the scan.
     */
    @Override
    public final void onReadFinished(final int readStateCode, final HashMap map) {
        if (NFCScanActivity.getTimerTask(activity) != null) {
            NFCScanActivity.getTimerTask(activity).cancel();
        }

        this.activity.runOnUiThread(() -> {
            if (readStateCode == SDKCode.SUCCESS.code) {
                NFCScanActivity.uploadReadResult(activity, NFCScanActivity.setReadResult(activity, new ReadResult(map)));
            } else {
                NFCScanActivity.scheduleStep(activity, readStateCode);
            }
        });

    }
}
