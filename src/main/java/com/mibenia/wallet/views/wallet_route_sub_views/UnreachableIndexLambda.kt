/*
 * Index function that never returns a value: every call throws NullPointerException, whatever
 * index is passed.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

class UnreachableIndexLambda : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = throw NullPointerException()
}
