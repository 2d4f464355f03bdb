/*
 * Supplies the top-bar row content, which shows a Cloudflare captcha view and hands each value its
 * callback receives to a callback object kept per view model.
 */
package com.mibenia.login_register.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.RowScope
import com.mibenia.common.views.CloudflareCaptchaView
import com.mibenia.common.views.cloudflareAppId
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

internal fun ForgetPasswordTopBar(
    forgetPasswordViewmodel: ForgetPasswordViewmodel
): @Composable RowScope.() -> Unit = {
    val onToken = remember(forgetPasswordViewmodel) {
            // Kept across recompositions until the view model instance changes.
            ForgetPasswordCallbacks(forgetPasswordViewmodel, 1)
        }
    CloudflareCaptchaView(
        cloudflareAppId,
        null,
        { onToken(it) }
    )
}
