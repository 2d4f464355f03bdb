/*
 * Passes two TryPlayDialogAction instances to showLoginOptions as its first and second callbacks.
 * The two differ only in their final argument, 0 or 1.
 */
package com.mibenia.game

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.mibenia.common.model.ConfigViewModel
import com.mibenia.login_register.dialog_views.showLoginOptions

internal class TabSwitchContent(
    private val viewModel: ConfigViewModel,
    private val items: List<TabBean>,
    private val selectedTab: MutableIntState
) {
    @Composable
    fun invoke(contentModifier: Modifier) {
        // Both actions are remembered on viewModel, items and selectedTab, so a change to any of
        // them builds new instances.
        val loginCreator = remember(viewModel, items, selectedTab) {
            TryPlayDialogAction(viewModel, items, selectedTab, 0)
        }
        val registerCreator = remember(viewModel, items, selectedTab) {
            TryPlayDialogAction(viewModel, items, selectedTab, 1)
        }

        showLoginOptions(loginCreator, registerCreator)
    }
}
