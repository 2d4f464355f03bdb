/*
 * Shows a WalletActionBar inside an animated-visibility scope and writes the bar's measured width
 * and height into two int states owned by the caller. Each of the bar's three actions first clears
 * the shared progress flag and then runs one of the caller's callbacks: home runs onDismiss,
 * deposit runs onConfirm and reload runs onCancel.
 */
package com.mibenia.common.views

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

@Composable
internal fun AnimatedVisibilityScope.AnimatedVisibilityContent(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    state: MutableIntState,
    selectedState: MutableIntState,
    progressState: MutableState<Boolean>
) {
    WalletActionBar(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                state.intValue = coordinates.size.width
                // Width goes into state and height into selectedState, and both are rewritten each
                // time the bar is re-laid out or moves.
                selectedState.intValue = coordinates.size.height
            },
        onHome = {
            progressState.value = false
            onDismiss()
        },
        onDeposit = {
            progressState.value = false
            onConfirm()
        },
        onReload = {
            progressState.value = false
            onCancel()
        }
    )
}
