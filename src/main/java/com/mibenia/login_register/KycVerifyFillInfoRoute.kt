/*
 * Renders the KYC fill-info content for a KycVerifyFillInfoNavKey, forwarding the key's
 * transaction id, scan result and id type along with transitionSpec.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.common.routes.KycVerifyFillInfoNavKey
import com.mibenia.login_register.kyc_verify.views.KycVerifyFillInfoContent

internal class KycVerifyFillInfoRoute(
    private val transitionSpec: w2_2,
) {
    @Composable
    operator fun invoke(
        navKey: KycVerifyFillInfoNavKey
    ) {
        // The arguments are positional, so their order must follow the content's parameter list.
        KycVerifyFillInfoContent(
            navKey.transactionId,
            navKey.checkScanIDResultResponse,
            navKey.idType,
            transitionSpec,
        )

    }
}
