package com.mibenia.wallet.views.deduction_detail

import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2

import com.mibenia.wallet.vm.DeductionDetailsVM

internal class DeductionDetailsContent(val vm: DeductionDetailsVM) : (b0_2, y_2, Int) -> Unit {
    /**
     * 功能说明：显示扣款明细页面。
     *
     * @param it Compose it参数。
     * @param composer Compose composer参数。
     * @param changed Compose 变更标记参数。
     * @return 无返回值。
     */
    override fun invoke(it: b0_2, composer: y_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            // The passed modifier is unused; the page receives only the view model.
            DeductionDetailScreen(vm)
        }
    }
}
