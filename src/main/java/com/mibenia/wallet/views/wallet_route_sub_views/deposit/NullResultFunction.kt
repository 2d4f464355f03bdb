/*
 * Shared singleton function that ignores its input and returns null.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

object NullResultFunction: (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return null
    }
}
