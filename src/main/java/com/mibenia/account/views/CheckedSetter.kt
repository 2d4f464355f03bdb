/*
 * Wraps viewModel.setChecked as a (Boolean) -> Unit callback that forwards each value.
 */
package com.mibenia.account.views

import com.mibenia.account.vm.FullNameVM

internal class CheckedSetter(private val viewModel: FullNameVM) :
    (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = viewModel.setChecked(checked)
}
