/*
 * Maps a transactions history navigation entry to FundsDetailsScreen, handing it the animationSpec
 * fixed at construction.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.common.routes.TransactionsHistoryNavKey
import com.mibenia.login_register.records.FundsDetailsScreen

internal class TransactionsHistoryNavContent(val animationSpec: w2_2) {
    @Composable
    operator fun invoke(navKey: TransactionsHistoryNavKey) {
        // navKey is ignored, so every key shows the same screen.
        FundsDetailsScreen(animationSpec)
    }
}
