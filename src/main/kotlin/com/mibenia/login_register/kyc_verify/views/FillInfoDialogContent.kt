package com.mibenia.login_register.kyc_verify.views

import android.app.Activity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.views.change_number.ActivityFinishAction
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

/**
 * Builds the hint dialog body.
 */
internal fun FillInfoDialogContent(
    viewModel: KycVerifyFillInfoVM,
    activity: Activity?
): @Composable RowScope.() -> Unit {
    return {
        // The dismiss action is rebuilt only when viewModel changes. Otherwise the previous
        // instance is reused.
        val onDismiss = remember(viewModel) { KycFillInfoDismissAction(viewModel, 13) }
        // The customer-service action depends only on activity, so a new activity gives a new
        // action.
        val onFinish = remember(activity) {
            ActivityFinishAction(
                activity,
                2
            )
        }
        // The dismiss action comes first and the customer-service action second.
        NdrpHintDialog(
            { onDismiss() },
            { onFinish() }
        )
    }
}
