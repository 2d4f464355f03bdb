/*
 * A single function object serves two callers, chosen by type. With 0 it fills a lazy list with
 * CheckListItemRow entries for vm.checkList. With any other value it forwards a GetUwCheckResponse
 * to DeductionDetailsVM.handleUwCheck.
 */
package com.mibenia.wallet.views.deduction_detail

import androidx.compose.foundation.lazy.j1_2
import androidx.compose.runtime.internal.f_2

import com.mibenia.common.model.GetUwCheckResponse
import com.mibenia.wallet.vm.DeductionDetailsVM

class DeductionDetailsLambda (
    val vm: DeductionDetailsVM,
    val type: Int) :
    (Any?) -> Any? {
    /**
     * 功能说明：type 为 0 时向列表添加检查记录项，否则交给 ViewModel 处理检查结果。
     *
     * @param value 列表作用域或检查结果。
     * @return 返回处理结果。
     */
    override fun invoke(value: Any?): Any? {
        when(type) {
            0 -> {
                val it = value as j1_2
                val list = vm.checkList
                // IndexedItemFunction wrapping NullResultFunction yields null for every index.
                it.f(
                    list.size,
                    null,
                    IndexedItemFunction(list, NullResultFunction),
                    f_2(802480018, CheckListItemRow(list), true)
                )
                return Unit
            }

            else -> {
                return DeductionDetailsVM.handleUwCheck(vm, value as GetUwCheckResponse)
            }

        }
    }
}
