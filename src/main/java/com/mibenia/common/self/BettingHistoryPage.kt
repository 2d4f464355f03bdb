/*
 * Data class for an order-list page with bet, win and count totals, all nullable and defaulting to
 * an empty list or zero.
 */
package com.mibenia.common.self

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BettingHistoryPage(
    val orderList: List<BettingOrderItem>? = emptyList(),
    val totalBet: Double? = 0.0,
    val totalWin: Double? = 0.0,
    val totalCount: Int? = 0
)
