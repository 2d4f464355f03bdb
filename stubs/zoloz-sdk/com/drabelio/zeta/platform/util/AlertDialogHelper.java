/*
 * Stand-in for the zeta document SDK's alert helper, part of the vendor ID-verification SDK, which can't be had.
 * Each alert is one dialog; its main button hands the outcome back to the scan task through ClickEvents.
 */
package com.drabelio.zeta.platform.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.drabelio.zeta.R;
import com.drabelio.zeta.bio.api.BioErrorEnum;

public class AlertDialogHelper {

    public interface ClickEvents {
        void retry(int pageNum);

        void sendResponse(BioErrorEnum errorEnum);

        void showFrame();

        void stopProcess();
    }

    private final Activity mActivity;
    private final ClickEvents mClickEvents;

    public AlertDialogHelper(Activity activity, ClickEvents clickEvents, int maxRetryCount) {
        mActivity = activity;
        mClickEvents = clickEvents;
    }

    public void alertCameraOpenFailed() {
        alert(null, mActivity.getString(R.string.zface_camera_init_error_msg),
                mActivity.getString(R.string.zface_camera_init_error_got_it), BioErrorEnum.FAILForCameraOpenError, null);
    }

    public void alertDocBack() {
        alert(mActivity.getString(R.string.zdoc_user_cancel_title), mActivity.getString(R.string.zdoc_user_cancel_msg),
                mActivity.getString(R.string.zdoc_user_cancel_quit), BioErrorEnum.CancelDocFromExitDialog,
                mActivity.getString(R.string.zdoc_user_cancel_stay));
    }

    public void alertObviousError(BioErrorEnum errorEnum) {
        alert(mActivity.getString(R.string.system_error_title), errorEnum.resultMessage,
                mActivity.getString(R.string.system_error_got_it), errorEnum, null);
    }

    private void alert(String title, String message, String positive, final BioErrorEnum positiveResult,
                       String negative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mClickEvents.sendResponse(positiveResult);
                    }
                });
        if (negative != null) {
            builder.setNegativeButton(negative, null);
        }
        builder.show();
    }
}
