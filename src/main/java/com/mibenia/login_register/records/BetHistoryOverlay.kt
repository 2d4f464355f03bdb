/*
 * Shows a RangeSelector whose confirm callback launches vm.confirm(start, end) in the given scope,
 * and keeps that callback in the composer so it is reused across recompositions.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.mibenia.common.views.RangeSelector
import com.mibenia.login_register.funds_details.FundsDetailsVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BetHistoryOverlay(
    val vm: FundsDetailsVM,
    val scope: CoroutineScope
) : (Modifier, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(550162790)
            // invalid is true when vm or scope is a different instance than last time; reusing the
            // stored lambda then would capture the old objects.
            val invalid = composer.changedInstance(vm) or composer.changedInstance(scope)
            var onConfirm = composer.rememberedValue()
            // Recreate the callback only when the view model or the scope changed
            if (invalid || onConfirm === Composer.Empty) {
                // Each confirm launches a separate coroutine, so the selector does not wait for
                // vm.confirm to finish.
                val confirm: (Long, Long) -> Unit = { start, end ->
                    scope.launch { vm.confirm(start, end) }
                }
                onConfirm = confirm
                composer.updateRememberedValue(onConfirm)
            }
            composer.endReplaceGroup()
            // rememberedValue returns an untyped value, so a cast is needed. The only value this
            // group stores is the (Long, Long) -> Unit built above.
            RangeSelector(onConfirm as (Long, Long) -> Unit, composer, 0)
        }
    }
}
