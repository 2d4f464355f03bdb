/*
 * Click callback that passes its category to onSelect, then stores it as the view model's
 * selectedCategory only when selectOnClick is true.
 */
package com.mibenia.common.views

import com.mibenia.common.model.Category
import com.mibenia.common.vm.HomeViewModel

internal class CategoryClickHandler(
    val onSelect: kotlin.jvm.functions.Function1<Category, Any?>,
    val category: Category,
    val selectOnClick: Boolean,
    val viewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        this.onSelect.invoke(this.category)
        if (this.selectOnClick) {
            this.viewModel.selectedCategory = this.category
        }
    }
}
