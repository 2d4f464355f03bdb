/*
 * Shared singleton for any place that needs an (Any?) -> Any? function. Its argument is ignored.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

/**
 * 永遠回傳 null 的函式
 */
object NullLambda2 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
