/*
 * Turns a TransactionsHistoryNavKey into a key value by returning its toString() text, typed as
 * Any.
 */
package com.mibenia.login_register

import com.mibenia.common.routes.TransactionsHistoryNavKey

public object TransactionsHistoryKeyFormatter : (TransactionsHistoryNavKey) -> Any {
    public override fun invoke(
        navKey: TransactionsHistoryNavKey
    ): Any {
        return navKey.toString()
    }
}
