/*
 * Shows CloudflareCaptchaView with captchaKey and a null second argument; its (String) -> Unit
 * callback is LinkWithdrawCallback(viewModel, 1), remembered per view model.
 */
package com.mibenia.wallet.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.CloudflareCaptchaView
import com.mibenia.common.views.captchaKey
import com.mibenia.wallet.vm.LinkWithdrawAccountVM

@Suppress("UNCHECKED_CAST")
@Composable
internal fun LinkWithdrawTitleBar(viewModel: LinkWithdrawAccountVM) = CloudflareCaptchaView(
    captchaKey,
    null,
    remember(viewModel) { LinkWithdrawCallback(viewModel, 1) } as (String) -> Unit
)
