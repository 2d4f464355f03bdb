/*
 * Cancel button listener: a click reports the user cancel and finishes the scan with code 3000
 * through cancelScan.
 */
package com.drabelio.nfc;

import android.view.View;

public final class ScanCancelListener implements View.OnClickListener {
   public final NFCScanActivity activity;

   public ScanCancelListener (com.drabelio.nfc.NFCScanActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View it) {
      NFCScanActivity.cancelScan(activity);
   }
}
