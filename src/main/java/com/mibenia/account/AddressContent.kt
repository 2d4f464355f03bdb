/*
 * Returns a composable that renders AddressSection, using the key's type and spec as switchScreen.
 */
package com.mibenia.account

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.account.views.AddressSection
import com.mibenia.common.routes.AddressNavKey

public fun AddressContent(
    spec: w2_2,
): @Composable (AddressNavKey) -> Unit = { key ->
    AddressSection(type = key.type, switchScreen = spec)
}
