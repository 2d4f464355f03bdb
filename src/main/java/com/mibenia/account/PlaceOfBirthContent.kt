/*
 * Returns a composable that renders the place_of_birth Content with spec as switchTab and ignores
 * the key.
 */
package com.mibenia.account

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.account.views.place_of_birth.Content
import com.mibenia.common.routes.PlaceOfBirthNavKey

public fun PlaceOfBirthContent(
    spec: w2_2,
): @Composable (PlaceOfBirthNavKey) -> Unit = { key ->
    Content(switchTab = spec)
}
