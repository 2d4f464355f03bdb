/*
 * Maps a withdraw records navigation entry to WithdrawRecordsScreen, handing it the animationSpec
 * fixed at construction.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.common.routes.WithdrawRecordsNavKey
import com.mibenia.login_register.records.WithdrawRecordsScreen

internal class WithdrawRecordsNavContent(val animationSpec: w2_2) {
    @Composable
    operator fun invoke(navKey: WithdrawRecordsNavKey) {
        // navKey is not read here, so any key gives the same screen.
        WithdrawRecordsScreen(animationSpec)
    }
}
