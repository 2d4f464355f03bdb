package com.mibenia.login_register.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.mibenia.common.views.throttleSurface
import com.mibenia.game.R
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

internal fun ForgetPasswordSubmitButton(
    forgetPasswordViewmodel: ForgetPasswordViewmodel
): @Composable () -> Unit = {
    throttleSurface(
        remember(forgetPasswordViewmodel) {
            // Remembered per view model so throttleSurface keeps one action instance across
            // recompositions.
            ForgetPasswordActions(forgetPasswordViewmodel, 5)
        },
        0L,
        false
    ) {
        Text(text = stringResource(R.string.confirm))
    }
}
