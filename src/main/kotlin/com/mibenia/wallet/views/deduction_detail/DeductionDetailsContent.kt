package com.mibenia.wallet.views.deduction_detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.mibenia.wallet.vm.DeductionDetailsVM

internal class DeductionDetailsContent(val vm: DeductionDetailsVM) {
    /**
     * 功能说明：显示扣款明细页面。
     *
     * @param it Compose it参数。
     * @return 无返回值。
     */
    @Composable
    operator fun invoke(it: Modifier) {
        // The passed modifier is unused; the page gets only the view model.
        DeductionDetailScreen(vm)
    }
}
