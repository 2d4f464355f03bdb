/*
 * Opens the login route by taking a Hilt ConfigViewModel and passing its invite code, or an empty
 * string when there is none, to LoginScreens.LoginRoute with the animation scope.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel

import com.mibenia.common.model.ConfigViewModel
import com.mibenia.common.routes.LoginRegisterNavKey

internal class LoginRegisterScreenEntry(
    val animationScope: w2_2
) {
    @Composable
    operator fun invoke(
        key: LoginRegisterNavKey
    ) {
        val viewModel: ConfigViewModel = hiltViewModel()
        // Because remember has no keys, consumeInviteCode runs only on first composition, and
        // recompositions reuse that result.
        val consumeInviteCode = remember { viewModel.consumeInviteCode() }
        LoginScreens.LoginRoute(
            animationScope,
            consumeInviteCode ?: ""
        )
    }
}
