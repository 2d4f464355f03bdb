/*
 * Starts ZLZ verification with the activity, system locale and client config, shows the loading
 * dialog, and hands results to ZlzVerificationCallback.
 */
package com.mibenia.login_register.kyc_verify.views

import android.app.Activity
import android.content.res.Resources
import androidx.compose.runtime.State
import com.ap.drabelio.hummer.api.ZLZFacade
import com.ap.drabelio.hummer.api.ZLZRequest
import com.mibenia.login_register.kyc_verify.vm.KYCVerifyVM
import app.navigation.NavigationEvent

@Suppress("DEPRECATION")
internal fun StartZlzVerification(
    activity: Activity?,
    vm: KYCVerifyVM,
    transactionId: State<String?>,
    clientCfg: State<String?>,
    onAction: (NavigationEvent) -> Unit
) {
    // Returns without effect while either the id or the config is still null, or when no activity
    // is available.
    if (transactionId.value == null || clientCfg.value == null) return
    activity ?: return
    run {
        // run lets a null system locale end the call early. The locale's string form, such as
        // en_US, becomes zlzLocale.
        val locale = Resources.getSystem().configuration.locale ?: return
        val localeStr = locale.toString()
        val request = ZLZRequest().apply {
            bizConfig = mapOf(
                "zlzContext" to activity, "zlzLocale" to localeStr
            )
            zlzConfig = clientCfg.value as String
        }
        vm.isShowLoadingDialog = true
        ZLZFacade.getInstance().start(request, ZlzVerificationCallback(vm, transactionId, onAction))
    }
}
