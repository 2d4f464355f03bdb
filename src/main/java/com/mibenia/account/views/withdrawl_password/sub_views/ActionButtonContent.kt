package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.account.views.withdrawl_password.sub_views.VerifyCodeIconContent.verifyCodeIconTwo
import com.mibenia.common.views.ThrottleClickableBox

/**
 * The action is remembered per vm, so ThrottleClickableBox sees the same instance across
 * recompositions.
 */
internal fun ActionButtonContent(vm: WithdrawalPasswordVM): @Composable () -> Unit = {
    val action = remember(vm) { WithdrawalPasswordAction(vm, 6) }
    ThrottleClickableBox(
        onClick = { action.invoke() },
        content = verifyCodeIconTwo
    )
}
