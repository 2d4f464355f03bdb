/*
 * Composable body for the change-number captcha step: it shows CloudflareCaptchaView with the
 * app's site key and hands each token to the view model through ChangePhoneNumberHandler kind 1,
 * which calls onTurnstileToken. The handler is cached in the composer and rebuilt only when a
 * different vm instance arrives.
 */
package com.mibenia.account.views.change_number

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier

import com.mibenia.account.vm.ChangePhoneNumberVM
import com.mibenia.common.views.CloudflareCaptchaView
import com.mibenia.common.views.cloudflareAppId

internal class ChangePhoneNumberContent(
    val vm: ChangePhoneNumberVM,
) : (Modifier, Composer, Int) -> Unit {

    override fun invoke(p1: Modifier, p2: Composer, p3: Int) {
        if (p3 and 0x11 != 16 || !p2.skipping) {
            val siteKey = cloudflareAppId
            p2.startReplaceGroup(-153023853)
            val onTokenReceived = p2.cache(p2.changedInstance(vm)) {
                ChangePhoneNumberHandler(vm, 1)
            }
            p2.endReplaceGroup()
            CloudflareCaptchaView(
                siteKey,
                null,
                onTokenReceived as (String) -> Unit,
                p2,
                0,
            )

        } else {
            p2.skipToGroupEnd()
        }
    }
}
