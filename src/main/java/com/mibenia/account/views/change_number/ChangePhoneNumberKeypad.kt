/*
 * Composable body for the change-number code entry. It shows VerificationScreen with a submit
 * callback from ChangeNumberActions kind 1 and a string callback that submits digits in a
 * coroutine. Both callbacks are cached in the composer, so recompositions reuse the same objects.
 */
package com.mibenia.account.views.change_number

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Modifier

import com.mibenia.account.vm.ChangePhoneNumberVM
import com.mibenia.common.views.VerificationScreen

import kotlinx.coroutines.CoroutineScope

internal class ChangePhoneNumberKeypad(
    val vm: ChangePhoneNumberVM,
    val scope: CoroutineScope,
) : (Modifier, Composer, Int) -> Unit {

    override fun invoke(p1: Modifier, p2: Composer, p3: Int) {
        if (p3 and 0x11 != 16 || !p2.skipping) {
            p2.startReplaceGroup(-153014748)
            val onVericationSubmit = p2.cache(p2.changedInstance(vm)) { ChangeNumberActions(vm, 1) }
            p2.endReplaceGroup()
            p2.startReplaceGroup(-153012792)
            // Because or, unlike ||, runs both changedInstance checks on every pass, the callback
            // is rebuilt when either scope or vm is a new instance.
            val onVericationStringCallBack = p2.cache(p2.changedInstance(scope) or p2.changedInstance(vm)) {
                SubmitDigitTokenCallback(vm, scope)
            }
            p2.endReplaceGroup()
            VerificationScreen(
                onVericationSubmit as () -> Unit,
                onVericationStringCallBack as (String) -> Unit,
                p2,
                6,
                0,
            )
        } else {
            p2.skipToGroupEnd()
        }
    }
}
