/*
 * Turns a PromoNavKey into its toString result, for use as the entry key.
 */
package com.mibenia.promo

import com.mibenia.common.routes.PromoNavKey

object PromoKeyToString : (PromoNavKey) -> Any {
    override fun invoke(key: PromoNavKey): Any = key.toString()
}
