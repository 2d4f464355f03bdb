/*
 * Runs on the UI thread once per timer tick. It advances the activity's tick counter and swaps the
 * scan image between two drawable frames, which gives a two-frame animation.
 */
package com.drabelio.nfc;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import nfcresources.NfcDrawableIds;

public final class ScanImageRunnable implements Runnable {
    public final ScanImageTask task;

    public ScanImageRunnable(ScanImageTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        NFCScanActivity.incrementTickCount(this.task.activity);
        // Alternate between the two scan frames on each tick
        if (NFCScanActivity.getTickCount(this.task.activity) % 2 == 1) {
            // Reached when the count after the increment is odd: a count of 3 gives 3 % 2 == 1 and
            // this frame, and a count of 4 gives the even frame below.
            NFCScanActivity.getImageView(this.task.activity).setImageBitmap(BitmapFactory.decodeResource(this.task.activity.getResources(), NfcDrawableIds.scanFrameOdd));
        } else {
            NFCScanActivity.getImageView(this.task.activity).setImageBitmap(BitmapFactory.decodeResource(this.task.activity.getResources(), NfcDrawableIds.scanFrameEven));
        }

    }
}
