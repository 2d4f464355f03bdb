/*
 * Runs 800 ms after an upload that returned 1001. It closes any open dialog, broadcasts the result
 * through handleUploadResult and then finishes the activity without calling finishWithCode.
 */
package com.drabelio.nfc;

import com.alipay.mobile.security.bio.service.BioUploadResult;

public final class UploadResultRunnable implements Runnable {

   public final UploadResponseCallback callback;
   public final BioUploadResult result;

   public UploadResultRunnable(UploadResponseCallback callback, BioUploadResult result) {
      this.callback = callback;
      this.result = result;
   }

   @Override
   public final void run() {
      if  (this.callback.activity.dialogHelper != null) {
         this.callback.activity.dialogHelper.dismissDialog();
      }
      NFCScanActivity.handleUploadResult(this.callback.activity, this.result);
      this.callback.activity.finish();
   }
}
