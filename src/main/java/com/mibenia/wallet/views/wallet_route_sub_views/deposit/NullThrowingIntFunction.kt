/*
 * Ignores the index; every call throws NullPointerException via the non-null assertion.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

class NullThrowingIntFunction: (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return null!!
    }
}
