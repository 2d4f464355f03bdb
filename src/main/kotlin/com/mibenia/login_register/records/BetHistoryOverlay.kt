package com.mibenia.login_register.records

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.RangeSelector
import com.mibenia.login_register.funds_details.FundsDetailsVM
import kotlinx.coroutines.CoroutineScope

internal class BetHistoryOverlay(
    val vm: FundsDetailsVM,
    val scope: CoroutineScope
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Recreate the callback only when the view model or the scope changed. The callback
        // returns at once; the range is stored and the dialog hidden in a coroutine on scope.
        val onConfirm = remember(vm, scope) { FundsDateRangeListener(vm, scope, 1) }
        // The remembered instance is used, so RangeSelector gets the same callback across
        // recompositions unless vm or scope changed.
        RangeSelector { start, end -> onConfirm(start, end) }
    }
}
