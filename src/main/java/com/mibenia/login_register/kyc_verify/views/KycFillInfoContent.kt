/*
 * Builds row content for the fill-info dialog, passing a dismiss action and an activity-finish
 * action to YoungerDialogContent.
 */
package com.mibenia.login_register.kyc_verify.views

import android.app.Activity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.views.change_number.ActivityFinishAction
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

internal fun kycFillInfoContent(
    vm: KycVerifyFillInfoVM, activity: Activity?
): @Composable RowScope.() -> Unit = {
    val dismiss = remember(vm) { KycFillInfoDismissAction(vm, 15) }
    val onFinish = remember(activity) { ActivityFinishAction(activity, 3) }
    YoungerDialogContent(
        { dismiss() },
        { onFinish() }
    )
}
