/*
 * Immutable page of an order list plus totals; every field is nullable, totalBet, totalWin and
 * totalCount default to zero, and the rest default to null.
 */
package com.mibenia.common.self

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BettingHistoryDayPage(
    val orderList: OrderListWrapper<BettingOrderDayItem>? = null,
    val totalBet: Double? = 0.0,
    val totalWin: Double? = 0.0,
    val totalCount: Int? = 0,
    val totalBetSum: Double? = null,
    val totalJackpot: Double? = null,
    val totalJackBonus: Double? = null
)
