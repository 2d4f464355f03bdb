/*
 * Returns a BettingStationNavKey's toString result, which LoginRegisterFeature uses as that
 * entry's content key.
 */
package com.mibenia.login_register

import com.mibenia.common.routes.BettingStationNavKey

internal object BettingStationKeyMapper : (BettingStationNavKey) -> Any {
    override fun invoke(key: BettingStationNavKey): Any =
        key.toString()
}
