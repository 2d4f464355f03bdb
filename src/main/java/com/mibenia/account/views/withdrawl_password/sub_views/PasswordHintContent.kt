/*
 * Builds a composable that shows CloudflareCaptchaView for cloudflareAppId and forwards each
 * received token to a WithdrawalPasswordInputHandler created with vm and 4. The handler is
 * remembered per vm, so recomposition reuses it, and a new vm gets a new handler.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.mibenia.account.views.withdrawl_password.WithdrawalPasswordInputHandler
import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.views.cloudflareAppId
import com.mibenia.common.views.CloudflareCaptchaView

internal fun PasswordHintContent(vm: WithdrawalPasswordVM): @Composable (Modifier) -> Unit = {
    val onToken = remember(vm) { WithdrawalPasswordInputHandler(vm, 4) }
    CloudflareCaptchaView(
        appId = cloudflareAppId,
        onTokenReceived = { onToken(it) }
    )
}
