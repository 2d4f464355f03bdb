/*
 * Places screen content in a full-size Box followed by the view model's hint dialog, and routes
 * the dialog's dismissal back to dismissHint.
 */
package com.mibenia.common.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.mibenia.common.dialog_views.HintDialog

@Composable
fun BaseScreen(
    viewModel: BaseViewModel,
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        content()

        // Reading this state-backed property makes the Box recompose whenever showHint or
        // dismissHint replaces the state.
        val hintDialogState = viewModel.hintDialogState
        HintDialog(
            state = hintDialogState,
            onDismiss = { viewModel.dismissHint() }
        )
    }
}
