/*
 * Builds a row-scoped composable that shows a RangeSelector and forwards each chosen start and end
 * to a listener built from the view model and scope.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.RowScope
import com.mibenia.common.views.RangeSelector
import com.mibenia.login_register.funds_details.FundsDetailsVM
import kotlinx.coroutines.CoroutineScope

/**
 * Date range dialog host.
 */
internal fun DateRangeDialogHost(
    viewModel: FundsDetailsVM,
    scope: CoroutineScope,
): @Composable RowScope.() -> Unit = {
    val listener = remember(viewModel, scope) {
        // Kept across recompositions and rebuilt only when the view model or scope changes.
        FundsDateRangeListener(viewModel, scope, 4)
    }
    RangeSelector { start, end -> listener(start, end) }
}
