/*
 * Renders DepositRecords with the stored w2_2 for any DepositRecordsNavKey; the key is not read,
 * so every such key shows the same screen.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.common.routes.DepositRecordsNavKey
import com.mibenia.login_register.records.DepositRecords

internal class DepositRecordsScreen(
    private val onNavigate: w2_2
) {
    @Composable
    operator fun invoke(key: DepositRecordsNavKey) {
        DepositRecords(onNavigate)
    }
}
