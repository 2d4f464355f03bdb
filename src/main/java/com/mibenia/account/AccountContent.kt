/*
 * Returns a composable that renders AccountRoute with spec as backStack and ignores the key.
 */
package com.mibenia.account

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.common.routes.AccountNavKey

public fun AccountContent(
    spec: w2_2,
): @Composable (AccountNavKey) -> Unit = { key ->
    AccountRoute(backStack = spec)
}
