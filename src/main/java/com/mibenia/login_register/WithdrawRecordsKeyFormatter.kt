/*
 * Turns a WithdrawRecordsNavKey into a key value by returning its toString() text, typed as Any.
 */
package com.mibenia.login_register

import com.mibenia.common.routes.WithdrawRecordsNavKey

public object WithdrawRecordsKeyFormatter : (WithdrawRecordsNavKey) -> Any {
    public override fun invoke(
        navKey: WithdrawRecordsNavKey
    ): Any {
        return navKey.toString()
    }
}
