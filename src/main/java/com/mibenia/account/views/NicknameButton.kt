package com.mibenia.account.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.vm.ChangeNicknameVM
import com.mibenia.common.views.ThrottleClickableBox

internal class NicknameButton (private val viewModel:ChangeNicknameVM) {
    @Composable
    operator fun invoke(){
        // Keyed on viewModel, so the clear action is made once and reused across recompositions.
        // It is rebuilt only if the view model changes.
        val clearNickname = remember(viewModel) {
            { viewModel.updateNickname("") }
        }
        ThrottleClickableBox(onClick = clearNickname) {
            NicknameComposables.clearIconLambda()
        }
    }
}
