/*
 * Shows KycVerifyScreen again after an ID scan, giving it the scan result carried in
 * OnScanIDResultNavKey along with transitionSpec and the back stack.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.mibenia.common.routes.OnScanIDResultNavKey
import com.mibenia.login_register.kyc_verify.views.KycVerifyScreen

internal class OnScanIdResultRoute(
    private val transitionSpec: w2_2,
    private val navigator: NavBackStack<NavKey>,
) {

    @Composable
    operator fun invoke(
        navKey: OnScanIDResultNavKey
    ) {

        // The argument order differs from KycVerifyRoute's call: transitionSpec comes first and
        // the back stack last.
        KycVerifyScreen(
            transitionSpec,
            navKey.scanResult,
            navigator
        )
    }
}
