/*
 * Receives the ZLZ outcome. On completion it checks the scan result for the current transaction on
 * the view model, and on interruption it sends GoToOnScan with OnInterrupted status.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.gestures.i2_2
import androidx.compose.runtime.State
import com.ap.drabelio.hummer.api.IZLZCallback
import com.ap.drabelio.hummer.api.ZLZResponse
import com.mibenia.login_register.kyc_verify.vm.KYCVerifyVM
import app.navigation.NavigationEvent
import app.navigation.ResultStatus

class ZlzVerificationCallback(
    private val vm: KYCVerifyVM, private val transactionId: State<String?>,
    private val onAction: (NavigationEvent) -> Unit
) : IZLZCallback {
    override fun onCompleted(response: ZLZResponse) {
        // A completion that arrives without a transaction id is ignored and causes no navigation.
        if (transactionId.value != null) vm.checkScanIDResult(
            transactionId.value as String,
            i2_2(onAction, 5, vm, transactionId)
        )
    }

    override fun onInterrupted(response: ZLZResponse) {
        onAction(
            NavigationEvent.GoToOnScan(ResultStatus.OnInterrupted)
        )
    }
}
