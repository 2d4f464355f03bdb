/*
 * Renders a ThrottleClickableBox around the shared loginButtonContent. Its click runs a
 * LoginRouteCallback for the view model, and that callback is stored in the composer so later runs
 * reuse it.
 */
package com.mibenia.login_register

import androidx.compose.runtime.y_2
import com.mibenia.common.views.ThrottleClickableKt
import com.mibenia.login_register.vm.LoginRouteViewModel

internal class LoginInputsEffect(val viewModel: LoginRouteViewModel) : (y_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: y_2, changed: Int) {
        // changed = 2 lets composer.t() decide whether only composer.v() runs. With 0, 1 or 3 the
        // masked value is not 2, so the button is always emitted.
        if ((changed and 3) == 2 && composer.t()) {
            composer.v()
        } else {
            composer.M(4925452)
            val viewModel = this.viewModel
            val viewModelChanged = composer.m(viewModel)
            var rememberedAction = composer.h()
            // A new callback is made only when composer.m reports a different viewModel or
            // composer.h() returns the y_2.a_2.b marker. Otherwise the stored object is reused as
            // is.
            if (viewModelChanged || rememberedAction === y_2.a_2.b) {
                rememberedAction = LoginRouteCallback(viewModel, 10)
                composer.E(rememberedAction)
            }
            val onClick = rememberedAction as () -> Unit
            composer.D()
            ThrottleClickableKt.ThrottleClickableBox(
                onClick,
                0L,
                false,
                LoginRegisterSingletons.loginButtonContent,
                composer,
                3072,
            )
        }
    }
}
