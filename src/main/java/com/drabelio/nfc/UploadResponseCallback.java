/*
 * Receives each upload response and sends an uploadEnd event with the result as JSON and the
 * milliseconds since the upload started. It then closes the progress dialog and picks the outcome
 * from productRetCode.
 */
package com.drabelio.nfc;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.security.bio.service.BioUploadCallBack;
import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.mobile.security.bio.utils.BioLog;
import com.drabelio.builder.report.NfcReporter;

import java.util.HashMap;

public final class UploadResponseCallback implements BioUploadCallBack {

   public final NFCScanActivity activity;

   public UploadResponseCallback(NFCScanActivity activity) {
      this.activity = activity;
   }

   @Override
   public final boolean onResponse(BioUploadResult bioUploadResult) {
      BioLog.d("ZLZNFC", "onResponse: " + bioUploadResult.productRetCode);
      NfcReporter reporter = NFCScanActivity.getReporter(this.activity);
      HashMap uploadParams = new HashMap();
      uploadParams.put("uploadResult", JSON.toJSONString(bioUploadResult));
      uploadParams.put("uploadTime", String.valueOf(System.currentTimeMillis() - reporter.uploadStartTime));
      if (reporter.listener != null) {
         reporter.listener.onEvent("uploadEnd", uploadParams);
      }
      if (this.activity.dialogHelper  != null) {
         this.activity.dialogHelper.dismissDialog();
      }

      // 1001 hands the result back and finishes after 800 ms; 3001 and 3002 offer retry or exit;
      // any other code shows the system error dialog with the sub code.
      switch(bioUploadResult.productRetCode) {
      case 1001:
         NFCScanActivity.getSubtitleView(this.activity).postDelayed(new UploadResultRunnable(this, bioUploadResult), 800L);
         break;
      case 3001:
      case 3002:
         NFCScanActivity.handleNetworkError(this.activity, bioUploadResult.subMsg);
         break;
      default:
         this.activity.handleSystemError(bioUploadResult.subCode);
      }

      // Returns false for every code.
      return false;
   }
}
