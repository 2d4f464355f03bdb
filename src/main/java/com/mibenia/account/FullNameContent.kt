/*
 * Returns a composable that renders FullNameScreen with spec as navActions and ignores the
 * FullNameNavKey.
 */
package com.mibenia.account

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.account.views.FullNameScreen
import com.mibenia.common.routes.FullNameNavKey

public fun FullNameContent(
    spec: w2_2,
): @Composable (FullNameNavKey) -> Unit = { key ->
    FullNameScreen(navActions = spec)
}
