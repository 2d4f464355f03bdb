/*
 * Index function that throws NullPointerException for every index it is given.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

class UnreachableLambda : (Int)->Any? {
    override fun invoke(index: Int): Any? {
        throw NullPointerException()
    }
}
