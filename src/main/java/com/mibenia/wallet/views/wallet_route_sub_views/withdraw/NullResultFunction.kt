package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

/**
 * Returns null regardless of input; used as the per-item content type.
 */
object NullResultFunction : (Any?) -> Any? {
    /**
     * All rows get the same null content type, so they share one type.
     */
    override fun invoke(p1: Any?): Any? = null
}
