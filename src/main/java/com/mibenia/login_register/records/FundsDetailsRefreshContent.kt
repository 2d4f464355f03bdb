/*
 * Builds a row-scoped composable that shows a RangeSelector and, once both ends are picked, stores
 * them on vm and closes the range dialog after 100 ms.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.RowScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.mibenia.common.views.RangeSelector
import com.mibenia.login_register.funds_details.FundsDetailsVM

internal fun FundsDetailsRefreshContent(
    vm: FundsDetailsVM,
    scope: CoroutineScope,
): @Composable RowScope.() -> Unit = {
    val onRangeSelected = remember(vm, scope) {
        { start: Long?, end: Long? ->
            // A range whose start or end is not picked yet changes nothing.
            if (start != null && end != null) {
                vm.startTime = start
                vm.endTime = end
                scope.launch {
                    delay(100)
                    vm.showDataRangeDialog = false
                }
            }
            Unit
        }
    }
    RangeSelector(onRangeSelected)
}
