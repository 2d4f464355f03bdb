/*
 * Builds the row content for the forgotten-password verification screen. Its back and submit
 * callbacks go to objects remembered per view model, so recompositions reuse them.
 */
package com.mibenia.login_register.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.RowScope
import com.mibenia.common.views.VerificationScreen
import com.mibenia.login_register.vm.ForgetPasswordViewmodel
import kotlinx.coroutines.CoroutineScope

/**
 * 忘记密码组件
 */
internal fun ForgetPasswordBody(
    forgetPasswordViewmodel: ForgetPasswordViewmodel,
    scope: CoroutineScope
): @Composable RowScope.() -> Unit = {
    val onBack = remember(forgetPasswordViewmodel) {
            ForgetPasswordActions(forgetPasswordViewmodel, 4)
        }
    val onSubmit = remember(scope, forgetPasswordViewmodel) {
            // Rebuilt only when the scope or the view model changes. Each value VerificationScreen
            // submits is passed to it unchanged.
            ForgetPasswordInputHandler(forgetPasswordViewmodel, scope)
        }
    VerificationScreen(
        onBack = { onBack() },
        onClickSubmit = { onSubmit(it) }
    )
}
