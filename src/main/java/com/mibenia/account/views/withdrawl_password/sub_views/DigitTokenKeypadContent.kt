/*
 * Builds a composable that shows VerificationScreen and hands each submitted value to a
 * DigitTokenCollector. The collector is remembered for the current scope and vm pair, so
 * recomposition keeps one collector until either one changes.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.views.VerificationScreen

import kotlinx.coroutines.CoroutineScope

internal fun DigitTokenKeypadContent(
    scope: CoroutineScope,
    vm: WithdrawalPasswordVM
): @Composable (Modifier) -> Unit = {
    VerificationScreen(
        onClickSubmit = remember(scope, vm) { DigitTokenCollector(scope, vm) }
    )
}
