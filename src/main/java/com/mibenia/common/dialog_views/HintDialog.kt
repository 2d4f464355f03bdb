/*
 * Shows the hint card inside a container dialog only while state.visible is true. onDismiss is
 * passed to ShowContainerDialog and is also the confirm button's action.
 */
package com.mibenia.common.dialog_views

import androidx.compose.runtime.Composable

import com.mibenia.common.views.ShowContainerDialog

@Composable
fun HintDialog(state: HintDialogState, onDismiss: () -> Unit) {
    if (state.visible) {
        ShowContainerDialog(onDismiss) {
            HintContent(
                iconEnum = state.iconEnum,
                title = state.title,
                message = state.message,
                confirmText = state.confirmText.orEmpty(),
                bottomButton = state.bottomButton,
                onAction = onDismiss,
            )
        }
    }
}
