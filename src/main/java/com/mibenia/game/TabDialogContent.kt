/*
 * Passes two callbacks to KycTipsDialog. The first builds b0_2 with 19, the view model and the tab
 * on each call, and is remembered per view model and tab. The second is
 * ConfigViewModelActions(viewModel, 8).
 */
package com.mibenia.game

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.mibenia.common.dialog_views.KycTipsDialog
import com.mibenia.common.model.ConfigViewModel
import com.mibenia.common.model.ConfigViewModelActions

internal class TabDialogContent(
    private val viewModel: ConfigViewModel,
    private val tab: TabBean
) {
    @Composable
    fun invoke(contentModifier: Modifier) {
        val titleCreator: () -> Unit = remember(viewModel, tab) {
            { androidx.compose.runtime.b0_2(19, viewModel, tab).invoke() }
        }

        val dismissCreator = remember(viewModel) {
            ConfigViewModelActions(viewModel, 8)
        }

        KycTipsDialog(titleCreator, dismissCreator)
    }
}
