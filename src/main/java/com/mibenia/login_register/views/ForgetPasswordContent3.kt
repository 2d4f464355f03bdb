/*
 * Throttled toggle: each click flips vm.passwordVisible, which PasswordVisibilityIcon reads to
 * choose its image.
 */
package com.mibenia.login_register.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

@Composable
internal fun ForgetPasswordContent3(vm: ForgetPasswordViewmodel) {
    // Keyed on vm, so recompositions reuse the same click lambda.
    ThrottleClickableBox(onClick = remember(vm){ { vm.passwordVisible = !vm.passwordVisible } }) {
        PasswordVisibilityIcon(vm)
    }
}
