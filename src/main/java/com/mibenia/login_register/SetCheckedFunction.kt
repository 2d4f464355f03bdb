/*
 * Forwards each Boolean it receives straight to LoginRouteViewModel.setChecked, with no filtering.
 */
package com.mibenia.login_register

import com.mibenia.login_register.vm.LoginRouteViewModel

internal class SetCheckedFunction(
    private val viewModel: LoginRouteViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = viewModel.setChecked(p1)
}
