/*
 * Shows a date RangeSelector and forwards each chosen start and end to a FundsDateRangeListener
 * built from the held view model and coroutine scope.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.mibenia.common.views.RangeSelector
import com.mibenia.login_register.funds_details.FundsDetailsVM
import kotlinx.coroutines.CoroutineScope

internal class RecordsContentLambda(
    private val viewModel: FundsDetailsVM,
    private val coroutineScope: CoroutineScope,
) {
    @Composable
    operator fun invoke(it: Modifier) {
        // Keyed on the view model and scope, so recompositions reuse one listener and a new one is
        // built only when either instance changes.
        val fundsDateRangeListener = remember<FundsDateRangeListener>(
            viewModel,
            coroutineScope,
            {
                FundsDateRangeListener(viewModel, coroutineScope, 2)
            })

        RangeSelector { start, end -> fundsDateRangeListener(start, end) }
    }
}
