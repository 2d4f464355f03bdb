/*
 * Returns a composable that renders MyDetailsScreen with spec as navigator and ignores the
 * MyDetailsNavKey.
 */
package com.mibenia.account

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.account.views.my_details.MyDetailsScreen
import com.mibenia.common.routes.MyDetailsNavKey

public fun MyDetailsContent(
    spec: w2_2,
): @Composable (MyDetailsNavKey) -> Unit = { key ->
    MyDetailsScreen(navigator = spec)
}
