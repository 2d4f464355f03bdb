/*
 * Runs one of two login-screen effects, chosen by kind. Kind 0 treats host as a CoroutineScope and
 * input as a String token, launches SubmitDigitTokenAction with them and returns Unit. Any other
 * kind locks the host Activity to portrait and returns a LoginInputsResetObserver for viewModel.
 */
package com.mibenia.login_register

import android.app.Activity
import android.content.pm.ActivityInfo
import com.mibenia.login_register.vm.LoginRouteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoginScreenEffectFactory(private val host: Any?, private val viewModel: LoginRouteViewModel, private val kind: Int): Function1<Any, Any> {
    override fun invoke(input: Any): Any =
        if (kind == 0) {
            // Both casts throw ClassCastException if host or input is a different type.
            val scope = host as CoroutineScope
            val token = input as String
            scope.launch(block = SubmitDigitTokenAction(viewModel, token))
            Unit
        } else {
            // If host is null, the orientation change is skipped, but the observer is still
            // returned.
            val activity = host as Activity?
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            LoginInputsResetObserver(viewModel)
        }
}
