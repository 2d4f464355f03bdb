package com.mibenia.wallet.views.deduction_detail

import androidx.compose.foundation.lazy.LazyListScope

import com.mibenia.common.model.GetUwCheckResponse
import com.mibenia.wallet.vm.DeductionDetailsVM

/**
 * type picks the role: 0 fills a lazy list from vm.checkList, and any other value stores a
 * GetUwCheckResponse in the view model.
 */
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
                // A value of the wrong kind for the given type throws ClassCastException.
                val it = value as LazyListScope
                val list = vm.checkList
                it.items(
                    list.size,
                    null,
                    IndexedItemFunction(list, NullResultFunction),
                    { index -> CheckListItemRow(list)(this, index) }
                )
                return Unit
            }

            else -> {
                val response = value as GetUwCheckResponse
                vm.needCheck = response.needCheck == true
                // A null list becomes empty, so the UI never has to handle a null checkList.
                vm.checkList = response.checkList ?: emptyList()
                vm.total = response.total
                return Unit
            }

        }
    }
}
