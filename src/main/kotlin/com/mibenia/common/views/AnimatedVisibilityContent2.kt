package com.mibenia.common.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// Shows the content while [visibleState] is true, animating in and out in the direction given by [forward].
@Composable
private fun AnimatedVisibilityContent2(
    forward: Boolean,
    visibleState: MutableState<Boolean>,
    onOpen: () -> Unit,
    onClose: () -> Unit,
    onCancel: () -> Unit,
    firstState: MutableIntState,
    secondState: MutableIntState,
) {
    // Both the enter and exit offsets use this sign.
    val direction = if (forward) 1 else -1
    val visible = visibleState.value
    // The enter offset is rebuilt only when direction changes, and is otherwise reused across
    // recompositions.
    val enterOffset: (Int) -> Int = remember(direction) { { fullWidth -> direction * fullWidth } }
    val enterAnim = slideInHorizontally(initialOffsetX = enterOffset) + fadeIn()
    // Stored separately from the enter offset but under the same rule, so a flip of
    // [forward] replaces both.
    val exitOffset: (Int) -> Int = remember(direction) { { fullWidth -> direction * fullWidth } }
    val exitAnim = slideOutHorizontally(targetOffsetX = exitOffset) + fadeOut()
    AnimatedVisibility(
        visible = visible,
        enter = enterAnim,
        exit = exitAnim,
    ) {
        AnimatedVisibilityContent(onOpen, onClose, onCancel, firstState, secondState, visibleState)
    }
}
