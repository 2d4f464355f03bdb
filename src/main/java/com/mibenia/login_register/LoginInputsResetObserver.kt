/*
 * Clears the view model's inputs through resetInputs whenever the owning DisposableEffect is
 * disposed, such as on leaving composition.
 */
package com.mibenia.login_register

import androidx.compose.runtime.DisposableEffectResult
import com.mibenia.login_register.vm.LoginRouteViewModel

class LoginInputsResetObserver(val viewModel: LoginRouteViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.resetInputs()
    }
}
