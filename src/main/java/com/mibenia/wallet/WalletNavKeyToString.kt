/*
 * Returns a wallet navigation key's toString() text, typed as Any.
 */
package com.mibenia.wallet

import com.mibenia.common.routes.WalletNavKey

object WalletNavKeyToString : (WalletNavKey) -> Any {
    override fun invoke(
        it: WalletNavKey
    ): Any {
        return it.toString()
    }
}
