package com.mibenia.login_register.kyc_verify.views

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.mibenia.account.views.change_number.ActivityFinishAction
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

/**
 * Both actions are remembered, so recomposition reuses them until vm or activity changes.
 */
internal fun kycFillInfoContent(
    vm: KycVerifyFillInfoVM, activity: Activity
): @Composable (Modifier) -> Unit = {
    YoungerDialogContent(
        dismiss = remember(vm) { KycFillInfoDismissAction(vm, 15) },
        onFinish = remember(activity) { ActivityFinishAction(activity, 3) }
    )
}
