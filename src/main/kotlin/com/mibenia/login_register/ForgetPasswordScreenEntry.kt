/*
 * Shows ForgetPasswordScreen with the w2_2 given at construction whenever a ForgetPasswordNavKey
 * is rendered; nothing from the key is passed on.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable

import com.mibenia.common.routes.ForgetPasswordNavKey
import com.mibenia.login_register.views.ForgetPasswordScreen

internal class ForgetPasswordScreenEntry(
    val animationScope: w2_2
) {
    @Composable
    operator fun invoke(
        key: ForgetPasswordNavKey
    ) {
        ForgetPasswordScreen(
            animationScope
        )
    }
}
