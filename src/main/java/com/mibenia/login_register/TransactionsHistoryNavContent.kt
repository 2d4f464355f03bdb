/*
 * Supplies the screen for a TransactionsHistoryNavKey destination by rendering FundsDetailsScreen
 * with the stored animationSpec. The key itself is never read.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.y_2
import com.mibenia.common.routes.TransactionsHistoryNavKey
import com.mibenia.login_register.records.FundsDetailsScreen

internal class TransactionsHistoryNavContent(val animationSpec: w2_2) :
    (TransactionsHistoryNavKey, y_2, Int) -> Unit {
    override fun invoke(navKey: TransactionsHistoryNavKey, composer: y_2, changed: Int) {
        // Only when changed and 0x11 equals 16 is composer.t() consulted to replace rendering with
        // composer.v().
        if ((changed and 0x11) == 16 && composer.t()) composer.v()
        else
            FundsDetailsScreen(animationSpec, null, composer, 0)
    }
}
