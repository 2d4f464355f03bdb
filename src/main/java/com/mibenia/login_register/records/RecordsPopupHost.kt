/*
 * Shows a RangeSelector whose listener is a FundsDateRangeListener built from vm and scope and
 * reused across passes. The listener takes two values of any type.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import com.mibenia.common.views.RangeSelector
import com.mibenia.login_register.funds_details.FundsDetailsVM
import kotlinx.coroutines.CoroutineScope

internal class RecordsPopupHost(
    val vm: FundsDetailsVM,
    val scope: CoroutineScope
) :
    (b0_2, y_2, Int) -> Unit {
    override fun invoke(it: b0_2, composer: y_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            // Listener is remembered and only recreated when vm or scope changes
            composer.M(-1645685576)
            // Kotlin's `or` evaluates both composer.m calls on every pass, so the vm check and the
            // scope check always run, in that order.
            val inputsChanged = composer.m(vm) or composer.m(scope)
            var listenerCached = composer.h()
            if (inputsChanged || listenerCached === y_2.a_2.b) {
                listenerCached = FundsDateRangeListener(vm, scope, 0)
                composer.E(listenerCached)
            }
            val dateRangeListener = listenerCached as (Any?, Any?) -> Unit
            composer.D()
            RangeSelector(dateRangeListener, composer, 0)
        }
    }
}
