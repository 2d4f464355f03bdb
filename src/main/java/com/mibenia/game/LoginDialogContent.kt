/*
 * Builds two callbacks and passes them to showLoginSuccess. The first is a ConfigViewModelActions,
 * remembered per view model. The second makes a new DefaultValueProvider(16) and invokes it on
 * each call.
 */
package com.mibenia.game

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.mibenia.common.model.ConfigViewModel
import com.mibenia.common.model.ConfigViewModelActions
import com.mibenia.common.utils.DefaultValueProvider
import com.mibenia.login_register.dialog_views.showLoginSuccess

internal class LoginDialogContent(
    private val viewModel: ConfigViewModel
) {
    @Composable
    fun invoke(contentModifier: Modifier) {
        val titleCreator = remember(viewModel) {
            ConfigViewModelActions(viewModel, 7)
        }

        val numberCreator: () -> Unit = remember {
            { DefaultValueProvider(16).invoke() }
        }

        showLoginSuccess(titleCreator, numberCreator)
    }
}
