package com.mibenia.account.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.vm.FullNameVM
import com.mibenia.common.views.ThrottleClickableBox

internal class NameClearButton(private val viewModel: FullNameVM) {
    @Composable
    operator fun invoke() {
        // remembered click handler, recreated when the view model changes, so a new view model
        // never reuses a callback bound to the old one.
        val action = remember(viewModel) { FullNameClearCallback(viewModel, 2) }
        ThrottleClickableBox(onClick = action) {
            FullNameComposables.doNotHaveLambda()
        }
    }
}
