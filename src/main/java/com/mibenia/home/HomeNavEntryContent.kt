/*
 * Draws the home screen for a HomeNavKey entry, passing HomeScreen the shared navigator and
 * ignoring the key.
 */
package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composer
import com.mibenia.common.routes.HomeNavKey

internal class HomeNavEntryContent(
    val navigator: w2_2,
) : (HomeNavKey, Composer, Int) -> Unit {
    override fun invoke(key: HomeNavKey, composer: Composer, changed: Int) {
        // Skips only when flag bit 4 is set, bit 0 is clear and the composer is skipping.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            HomeScreen(0, navigator, composer, null)
        }
    }
}
