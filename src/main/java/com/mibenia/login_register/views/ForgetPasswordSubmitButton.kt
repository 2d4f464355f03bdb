/*
 * Produces a composable confirm button whose clicks go through ThrottleClickableBox to an action
 * built from the view model with the fixed argument 5.
 */
package com.mibenia.login_register.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

internal fun ForgetPasswordSubmitButton(
    forgetPasswordViewmodel: ForgetPasswordViewmodel
): @Composable () -> Unit = {
    val onClick = remember(forgetPasswordViewmodel) {
        // Remembered per view model so the box keeps one action instance across
        // recompositions.
        ForgetPasswordActions(forgetPasswordViewmodel, 5)
    }
    ThrottleClickableBox(
        onClick = { onClick() }
    ) {
        // The label is read from string resources during composition, so it follows the device
        // locale.
        Text(text = stringResource(R.string.confirm))
    }
}
