/*
 * Turns a BettingHistoryNavKey into a key value by returning its toString() text, typed as Any.
 */
package com.mibenia.login_register

import com.mibenia.common.routes.BettingHistoryNavKey

public object BettingHistoryKeyFormatter : (BettingHistoryNavKey) -> Any {
    public override fun invoke(
        navKey: BettingHistoryNavKey
    ): Any {
        return navKey.toString()
    }
}
