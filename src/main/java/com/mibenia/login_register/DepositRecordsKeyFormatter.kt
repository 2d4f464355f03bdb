/*
 * Turns a DepositRecordsNavKey into a key value by returning its toString() text, typed as Any.
 */
package com.mibenia.login_register

import com.mibenia.common.routes.DepositRecordsNavKey

public object DepositRecordsKeyFormatter : (DepositRecordsNavKey) -> Any {
    public override fun invoke(
        navKey: DepositRecordsNavKey
    ): Any {
        return navKey.toString()
    }
}
