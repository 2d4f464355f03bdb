/*
 * Puts the full-name view model back to a blank state when the disposable effect is torn down,
 * emptying all three names, clearing the edit flags and setting isHasNotMiddleName to true.
 */
package com.mibenia.account.views

import androidx.compose.runtime.DisposableEffectResult
import com.mibenia.account.vm.FullNameVM

public class FullNameReset(private val viewModel: FullNameVM) : DisposableEffectResult {
    override fun dispose() {
        viewModel.firstName = ""
        viewModel.middleName = ""
        viewModel.lastName = ""
        viewModel.isHasNotMiddleName = true
        viewModel.run {
            firstNameEdit = false
            middleNameEdit = false; lastNameEdit = false
        }
    }
}
