/*
 * Shows a captcha view that uses the app-wide cloudflareAppId as its site key, and hands every
 * token the view reports to a handler built once from the view model and the number 1.
 */
package com.mibenia.account.views.change_number

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.mibenia.account.vm.ChangePhoneNumberVM
import com.mibenia.common.views.CloudflareCaptchaView
import com.mibenia.common.views.cloudflareAppId

internal class ChangePhoneNumberContent(
    val vm: ChangePhoneNumberVM,
) {
    @Composable
    operator fun invoke(p1: Modifier) {
        val siteKey = cloudflareAppId
        val onTokenReceived = remember(vm) { ChangePhoneNumberHandler(vm, 1) }
        CloudflareCaptchaView(
            siteKey,
            onTokenReceived = { onTokenReceived(it) },
        )
    }
}
