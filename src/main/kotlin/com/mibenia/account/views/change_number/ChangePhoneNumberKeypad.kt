/*
 * Supplies the body of the digit-verification dialog: a VerificationScreen whose back press and
 * submitted string go to remembered callbacks built from the view model and a coroutine scope.
 */
package com.mibenia.account.views.change_number

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.mibenia.account.vm.ChangePhoneNumberVM
import com.mibenia.common.views.VerificationScreen
import kotlinx.coroutines.CoroutineScope

internal class ChangePhoneNumberKeypad(
    val vm: ChangePhoneNumberVM,
    val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke(p1: Modifier) {
        // Keyed on vm alone, because this action captures nothing else; the back press calls it.
        val onVericationSubmit = remember(vm) { ChangeNumberActions(vm, 1) }
        // Rebuilt when either scope or vm changes, because the callback captures both.
        val onVericationStringCallBack = remember(scope, vm) { SubmitDigitTokenCallback(vm, scope) }
        VerificationScreen(
            onBack = { onVericationSubmit.invoke() },
            onClickSubmit = { onVericationStringCallBack(it) },
        )
    }
}
