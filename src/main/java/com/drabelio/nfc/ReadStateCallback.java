package com.drabelio.nfc;

import androidx.appcompat.widget.v0_2;

import com.drabelio.builder.read.ReadCallback;

import java.util.HashMap;

public final class ReadStateCallback implements ReadCallback {

    public final NFCScanActivity activity;

    public ReadStateCallback(NFCScanActivity activity) {
        this.activity = activity;
    }

    /**
     * The image timer is stopped first so no further ticks are scheduled; the state code and data
     * are then handled on the UI thread.
     */
    @Override
    public final void onReadFinished(final int readStateCode, final HashMap map) {
        if (NFCScanActivity.getTimerTask(activity) != null) {
            NFCScanActivity.getTimerTask(activity).cancel();
        }

        this.activity.runOnUiThread(new v0_2(this, readStateCode, map));

    }
}
