/*
 * Shows KycVerifyScreen for a KYCVerifyNavKey using the injected back stack and transitionSpec;
 * none of the key's fields are read.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.mibenia.common.routes.KYCVerifyNavKey
import com.mibenia.login_register.kyc_verify.views.KycVerifyScreen

internal class KycVerifyRoute(
    private val transitionSpec: w2_2,
    private val navigator: NavBackStack<NavKey>,
) {

    @Composable
    operator fun invoke(
        navKey: KYCVerifyNavKey
    ) {
        // The back stack comes first here, while OnScanIdResultRoute calls KycVerifyScreen with a
        // different argument list that adds the scan result.
        KycVerifyScreen(
            navigator,
            transitionSpec)
    }
}
