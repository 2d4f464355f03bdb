package com.mibenia.login_register

import com.mibenia.login_register.vm.LoginRouteViewModel

class LoginInputsResetObserver(val viewModel: LoginRouteViewModel) : androidx.compose.runtime.o1_2 {
    /**
     * Every call clears the inputs through viewModel.resetInputs(), and repeated calls each clear
     * them again.
     */
    override fun a() {
        viewModel.resetInputs()
    }
}
