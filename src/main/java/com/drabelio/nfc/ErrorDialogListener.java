/*
 * Handles a click on an error dialog of the NFC scan screen. It reports a system-exception event,
 * closes the dialog, builds a response that carries the given sub-code, hands that response to the
 * activity and then finishes the activity.
 */
package com.drabelio.nfc;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.alipay.mobile.security.bio.service.BioUploadResult;
import com.alipay.mobile.security.bio.workspace.BioFragmentResponse;

public final class ErrorDialogListener implements DialogInterface.OnClickListener {
    public final NFCScanActivity activity;
    public final String subCode;

    public ErrorDialogListener(NFCScanActivity activity, String subCode) {
        this.activity = activity;
        this.subCode = subCode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NFCScanActivity.getReporter(this.activity).report("systemException_error", Integer.toString(1));
        dialog.dismiss();
        BioUploadResult uploadResult = new BioUploadResult();
        String code = this.subCode;
        // A null or empty sub-code is skipped, so the upload result keeps its own default
        // sub-code.
        if (!TextUtils.isEmpty(code)) {
            uploadResult.subCode = code;
        }

        BioFragmentResponse response = new BioFragmentResponse();
        response.subCode = uploadResult.subCode;
        response.subMsg = uploadResult.subMsg;
        this.activity.sendResponse(response);
        this.activity.finish();
    }
}
