/*
 * Builds the content for the fill-info hint dialog. It keeps two callbacks, a
 * KycFillInfoDismissAction on the view model and an ActivityFinishAction on the activity, and
 * passes them to NdrpHintDialog as its two handlers.
 */
package com.mibenia.login_register.kyc_verify.views

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.mibenia.account.views.change_number.ActivityFinishAction
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

internal fun FillInfoDialogContent(
    viewModel: KycVerifyFillInfoVM,
    activity: Activity
): (Modifier, Composer, Int) -> Unit {
    return { _, composer, flags ->
        if ((flags and 17) == 16 && composer.t()) {
            composer.v()
        } else {
            composer.M(606467234)
            val dismissChanged = composer.m(viewModel)
            var onDismiss =
                composer.h()
            // Each callback is rebuilt only when composer.m reports its source, or composer.h()
            // returns Composer.Empty. Because the two are cached separately, a new activity leaves
            // the dismiss callback as it was.
            if (dismissChanged || onDismiss === Composer.Empty) {
                onDismiss = KycFillInfoDismissAction(viewModel, 13)
                composer.E(onDismiss)
            }
            composer.D()
            composer.M(606468391)
            val finishChanged = composer.m(activity)
            var onFinish =
                composer.h()
            if (finishChanged || onFinish === Composer.Empty) {
                onFinish = ActivityFinishAction(
                    activity,
                    2
                )
                composer.E(onFinish)
            }
            composer.D()
            NdrpHintDialog(
                onDismiss as () -> Unit,
                onFinish as () -> Unit,
                composer,
                0
            )
        }
    }
}
