/*
 * Throttled clear button: each click sets vm.password to an empty string, drawn with the shared
 * clear icon content.
 */
package com.mibenia.login_register.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

@Composable
internal fun ForgetPasswordTopBar2(vm: ForgetPasswordViewmodel) {
    // Keyed on vm, so recompositions reuse the same click lambda.
    ThrottleClickableBox(onClick = remember(vm){ { vm.password = "" } }) {
        // Runs the shared content lambda with this box as its receiver.
        LoginRegisterContent.clearIconThrottledContent.invoke(this)
    }
}
