/*
 * Shows VerificationScreen with two callbacks kept through the composer. One is a no-argument
 * LoginRouteActions with code 8, and the other is a one-argument LoginScreenEffectFactory over
 * scope and viewModel. Each is rebuilt only when one of its inputs is reported changed or its slot
 * still holds y_2.a_2.b.
 */
package com.mibenia.login_register

import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import com.mibenia.common.views.VerificationScreen
import com.mibenia.login_register.vm.LoginRouteViewModel
import kotlinx.coroutines.CoroutineScope

internal class LoginRouteDialogContent(
    private val viewModel: LoginRouteViewModel,
    private val scope: CoroutineScope
) : Function3<b0_2, y_2, Int, Unit> {
    override fun invoke(modifier: b0_2, composer: y_2, changed: Int) {
        if ((changed and 17) == 16 && composer.t()) composer.v()
        else {
            composer.M(947538217)
            val b = composer.m(viewModel)
            var next = composer.h()
            if (b || next === y_2.a_2.b) {
                next = LoginRouteActions(viewModel, 8)
                composer.E(next)
            }
            composer.D()
            val onAction = next as Function0<Unit>
            composer.M(947540173)
            // Both checks are stored before the test, so composer.m runs for scope and for
            // viewModel on every pass and is not short-circuited.
            val changed2 = composer.m(scope)
            val changed3 = composer.m(viewModel)
            var next2 = composer.h()
            if (changed2 || changed3 || next2 === y_2.a_2.b) {
                next2 = LoginScreenEffectFactory(scope, viewModel, 0)
                composer.E(next2)
            }
            composer.D()
            val onValue = next2 as Function1<Any, Unit>
            VerificationScreen(onAction, onValue, composer, 6, 0)
        }
    }
}
