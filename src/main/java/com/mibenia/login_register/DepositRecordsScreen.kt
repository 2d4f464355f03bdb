/*
 * Draws the deposit records view for a DepositRecordsNavKey by handing onNavigate to
 * DepositRecords; the key's contents are never read.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.y_2
import com.mibenia.common.routes.DepositRecordsNavKey
import com.mibenia.login_register.records.DepositRecords

internal class DepositRecordsScreen(
    private val onNavigate: w2_2
) : Function3<DepositRecordsNavKey, y_2, Int, Unit> {
    override fun invoke(key: DepositRecordsNavKey, composer: y_2, changed: Int) {
        // Only a changed value with bit 16 set and bit 1 clear lets composer.t() decide; 16
        // qualifies, 17 always draws.
        if ((changed and 17) == 16 && composer.t()) composer.v()
        else DepositRecords(onNavigate, null, composer, 0)
    }
}
