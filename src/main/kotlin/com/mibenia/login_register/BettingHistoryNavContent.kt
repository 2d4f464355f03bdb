/*
 * Maps a betting history navigation key to the betting records page, passing only the animation
 * spec on.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.common.routes.BettingHistoryNavKey
import com.mibenia.login_register.records.BettingRecordsPage

internal class BettingHistoryNavContent(val animationSpec: w2_2) {
    @Composable
    operator fun invoke(navKey: BettingHistoryNavKey) {
        BettingRecordsPage(animationSpec)
    }
}
