/*
 * Shows the Cloudflare captcha in the dialog row, using the shared app id and forwarding each
 * reported token to the view model's onTurnstileToken.
 */
package com.mibenia.login_register

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.CloudflareCaptchaView
import com.mibenia.common.views.cloudflareAppId
import com.mibenia.login_register.vm.LoginRouteViewModel

internal class LoginRouteNoticeContent(
    private val viewModel: LoginRouteViewModel
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        val cloudflareAppId = cloudflareAppId
        // Remembered against viewModel, so the captcha view gets the same lambda across
        // recompositions.
        val onTokenChange: (String) -> Unit = remember(viewModel) { { token -> viewModel.onTurnstileToken(token) } }
        CloudflareCaptchaView(cloudflareAppId, null, onTokenChange)
    }
}
