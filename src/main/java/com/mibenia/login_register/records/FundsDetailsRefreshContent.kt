package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.mibenia.common.views.RangeSelector
import com.mibenia.login_register.funds_details.FundsDetailsVM

internal fun FundsDetailsRefreshContent(
    vm: FundsDetailsVM,
    scope: CoroutineScope,
): @Composable (Modifier) -> Unit = {
    val onRangeSelected = remember(vm, scope) {
        { start: String, end: String ->
            vm.startTime = start
            vm.endTime = end
            scope.launch {
                delay(100)
                vm.showDataRangeDialog = false
            }
            // Without this the lambda would return the launched Job instead of Unit.
            Unit
        }
    }
    RangeSelector(onRangeSelected)
}
