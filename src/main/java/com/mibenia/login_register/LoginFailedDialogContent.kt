/*
 * Shows the login failure dialog with the view model's loginFailedTips and a LoginRouteActions
 * callback built with code 9, which is kept across calls through the composer.
 */
package com.mibenia.login_register

import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import com.mibenia.login_register.dialog_views.LoginFailedDialog
import com.mibenia.login_register.vm.LoginRouteViewModel

internal class LoginFailedDialogContent(
    private val viewModel: LoginRouteViewModel
) : Function3<b0_2, y_2, Int, Unit> {
    override fun invoke(modifier: b0_2, composer: y_2, changed: Int) {
        if ((changed and 17) == 16 && composer.t()) composer.v()
        else {
            val loginFailedTips = viewModel.loginFailedTips
            composer.M(947548401)
            val b = composer.m(viewModel)
            var next = composer.h()
            // A new callback is built and stored with composer.E only when composer.m(viewModel)
            // is true or the stored value is y_2.a_2.b; otherwise the earlier one is reused.
            if (b || next === y_2.a_2.b) {
                next = LoginRouteActions(viewModel, 9)
                composer.E(next)
            }
            composer.D()
            LoginFailedDialog.LoginFailedContent(loginFailedTips, next as Function0<Unit>, composer, 0)
        }
    }
}
