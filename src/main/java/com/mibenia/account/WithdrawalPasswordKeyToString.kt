/*
 * Returns a mapper that turns each WithdrawalPasswordNavKey into its toString() text.
 */
package com.mibenia.account

import com.mibenia.common.routes.WithdrawalPasswordNavKey

public fun WithdrawalPasswordKeyToString(): (WithdrawalPasswordNavKey) -> Any = { key ->
    key.toString()
}
