/*
 * Turns a BettingHistoryDayNavKey into a key value by returning its toString() text, typed as Any.
 */
package com.mibenia.login_register

import com.mibenia.common.routes.BettingHistoryDayNavKey

public object BettingHistoryDayKeyFormatter : (BettingHistoryDayNavKey) -> Any {
    public override fun invoke(
        navKey: BettingHistoryDayNavKey
    ): Any {
        return navKey.toString()
    }
}
