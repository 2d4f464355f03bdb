/*
 * Returns a composable that renders ZipCodeScreen with the key's type as addressType and spec as
 * navController.
 */
package com.mibenia.account

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.account.views.ZipCodeScreen
import com.mibenia.common.routes.ZipCodeNavKey

public fun ZipCodeContent(
    spec: w2_2,
): @Composable (ZipCodeNavKey) -> Unit = { key ->
    ZipCodeScreen(addressType = key.type, navController = spec )
}
