package com.mibenia.account.views.my_details.sub_dialog

import androidx.compose.runtime.DisposableEffectResult
import com.mibenia.account.vm.MyDetailsVM

/**
 * Clears the typed source of income when the free-text entry leaves composition.
 */
class ClearIncomeOnDispose(private val viewModel: MyDetailsVM) : DisposableEffectResult {
    override fun dispose() {
        viewModel.otherSourceOfIncome = ""
    }
}
