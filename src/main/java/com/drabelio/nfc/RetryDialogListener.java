/*
 * Handles the two buttons of the network error dialog. Action 0 reports network_error with 1,
 * shows the progress dialog and uploads the stored read result again; any other action reports 0
 * and finishes with NETWORK_ERROR.
 */
package com.drabelio.nfc;

import android.content.DialogInterface;

import result.SDKCode;
import drabelio.ap.com.toolkit.ui.DialogHelper;

public final class RetryDialogListener implements android.content.DialogInterface.OnClickListener {

    public final int action;
    public final NFCScanActivity activity;

    public RetryDialogListener(NFCScanActivity activity, int key) {
        this.action = key;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any action other than 0, not only 1, takes the exit path.
        switch(this.action) {
            case 0:
                dialog.dismiss();
                NFCScanActivity.getReporter(this.activity).reportAction("network_error", Integer.toString(1));
                DialogHelper dialogHelper = this.activity.dialogHelper;
                dialogHelper.showProgressDialog("", false, null, true);
                NFCScanActivity.uploadReadResult(this.activity, NFCScanActivity.getReadResult(this.activity));
                return;
            default:
                dialog.dismiss();
                NFCScanActivity.getReporter(this.activity).reportAction("network_error", Integer.toString(0));
                NFCScanActivity.finishWithCode(this.activity, SDKCode.NETWORK_ERROR.code);
                return;
        }
    }
}
