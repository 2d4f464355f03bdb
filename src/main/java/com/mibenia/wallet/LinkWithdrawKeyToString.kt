/*
 * Maps a withdraw account link navigation key to its toString() result, typed as Any.
 */
package com.mibenia.wallet

import com.mibenia.common.routes.LinkWithdrawAccountNavKey

object LinkWithdrawKeyToString : (LinkWithdrawAccountNavKey) -> Any {
    override fun invoke(
        it: LinkWithdrawAccountNavKey
    ): Any {
        return it.toString()
    }
}
