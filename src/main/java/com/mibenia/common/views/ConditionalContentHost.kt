package com.mibenia.common.views

import androidx.compose.runtime.Composable
import session.FeatureFlags

/**
 * Renders [ifTrue] when [FeatureFlags.isLoggedIn] returns true, otherwise [ifFalse].
 */
@Composable
fun ConditionalContent(
    ifTrue: @Composable () -> Unit,
    ifFalse: @Composable () -> Unit,
) {
    // The flag is read on every recomposition, and only the chosen branch is composed.
    if (FeatureFlags.isLoggedIn()) ifTrue() else ifFalse()
}
