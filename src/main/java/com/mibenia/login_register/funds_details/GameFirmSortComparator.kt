/*
 * Orders GameFirm values ascending by sort; applyThirdGames sorts with it before de-duplicating by
 * firmName.
 */
package com.mibenia.login_register.funds_details

import com.mibenia.common.model.GameFirm

internal class GameFirmSortComparator : Comparator<GameFirm> {
    override fun compare(a: GameFirm, b: GameFirm): Int {
        return compareValues(a.sort, b.sort)
    }
}
