package com.mibenia.account.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.vm.ChangeNicknameVM
import com.mibenia.common.views.throttleSurface

internal class NicknameButton (private val viewModel:ChangeNicknameVM) {
    @Composable
    operator fun invoke(){
        // Keyed on viewModel, so the validator is made once and reused across recompositions. It
        // is rebuilt only if the view model changes.
        val validateNickname = remember(viewModel) {
            NicknameValidatorFunction(viewModel)
        }
        throttleSurface(validateNickname,
            icon = NicknameComposables.clearIconLambda
        )
    }
}
