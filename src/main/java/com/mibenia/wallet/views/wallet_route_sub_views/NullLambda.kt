/*
 * A single shared function that ignores its argument and always returns null.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

object NullLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
