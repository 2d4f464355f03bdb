/*
 * Shows the bet history screen for one day's navigation key, passing the held animation spec plus
 * the key's start time and firm type.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.common.routes.BettingHistoryDayNavKey
import com.mibenia.login_register.records.BetHistoryScreen

internal class BettingHistoryDayContent(
    val animationSpec: w2_2
) {
    @Composable
    operator fun invoke(navKey: BettingHistoryDayNavKey) {
        BetHistoryScreen(
            animationSpec,
            startTime = navKey.startTime,
            firmType = navKey.firmType
        )
    }
}
