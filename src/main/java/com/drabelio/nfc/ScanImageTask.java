/*
 * Runs on the Timer's background thread, so each tick only posts a new ScanImageRunnable to the
 * activity's UI thread.
 */
package com.drabelio.nfc;

import java.util.TimerTask;

public final class ScanImageTask extends TimerTask {
    public final NFCScanActivity activity;

    public ScanImageTask(NFCScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ScanImageRunnable runnable = new ScanImageRunnable(this);
        this.activity.runOnUiThread(runnable);
    }
}
