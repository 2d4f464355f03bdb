package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.views.throttleSurface

/**
 * The action is remembered per vm, so throttleSurface sees the same instance across
 * recompositions.
 */
internal fun ActionButtonContent(vm: WithdrawalPasswordVM): @Composable () -> Unit = {
    throttleSurface(
        remember(vm) { WithdrawalPasswordAction(vm, 6) },
        0L,
        false,
        verifyCodeIconTwo
    )
}
