/*
 * Stand-in for the ZOLOZ toolkit's dialog helper, part of the vendor ID-verification SDK, which can't be had. It
 * shows one dialog at a time: a two-button alert or a progress dialog.
 */
package drabelio.ap.com.toolkit.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

public class DialogHelper {
    private final Activity mActivity;
    private Dialog mDialog;

    public DialogHelper(Activity activity) {
        mActivity = activity;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void alert(String title, String message, String positive, DialogInterface.OnClickListener positiveListener,
                      String negative, DialogInterface.OnClickListener negativeListener) {
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive, positiveListener);
        if (negative != null) {
            builder.setNegativeButton(negative, negativeListener);
        }
        mDialog = builder.show();
    }

    public void showProgressDialog(String message, boolean cancelable, DialogInterface.OnCancelListener cancelListener,
                                   boolean indeterminate) {
        dismissDialog();
        ProgressDialog dialog = new ProgressDialog(mActivity);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.setIndeterminate(indeterminate);
        dialog.show();
        mDialog = dialog;
    }
}
