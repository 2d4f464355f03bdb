/*
 * Pairs an optional discount amount with an optional game type.
 */
package com.mibenia.common.model.acount

data class DiscountByGameType(
    val discount: Int?,
    val gameType: String?
)
