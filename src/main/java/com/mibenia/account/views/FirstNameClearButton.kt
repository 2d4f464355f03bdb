/*
 * Draws the first-name clear icon inside a throttled clickable box, whose click runs a
 * FullNameClearCallback built with kind 1.
 */
package com.mibenia.account.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.vm.FullNameVM
import com.mibenia.common.views.ThrottleClickableBox

@Composable
fun FirstNameClearButton(
    vm: FullNameVM,
) {
    // Keyed on vm, so the callback is rebuilt only when the view model changes.
    val onClick = remember(vm) { FullNameClearCallback(vm, 1) }
    ThrottleClickableBox(onClick = onClick) {
        FullNameComposables.clearIconLambda1()
    }
}
