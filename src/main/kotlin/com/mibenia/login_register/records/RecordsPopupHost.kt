/*
 * Shows a RangeSelector and forwards each chosen start and end to FundsDateRangeListener with tag
 * 0. BetHistoryOverlay does the same with tag 1.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.RangeSelector
import com.mibenia.login_register.funds_details.FundsDetailsVM
import kotlinx.coroutines.CoroutineScope

internal class RecordsPopupHost(
    val vm: FundsDetailsVM,
    val scope: CoroutineScope
) {
    @Composable
    operator fun invoke(it: RowScope) {
        // Listener is remembered and only recreated when vm or scope changes
        val dateRangeListener = remember(vm, scope) { FundsDateRangeListener(vm, scope, 0) }
        // The lambda only relays the two values; any handling of the range happens inside the
        // remembered listener.
        RangeSelector { start, end -> dateRangeListener(start, end) }
    }
}
