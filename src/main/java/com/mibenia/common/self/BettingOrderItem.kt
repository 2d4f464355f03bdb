/*
 * Holds one row of betting statistics read from JSON by the Moshi adapter beside it; every
 * property is nullable, so a missing or null key leaves that property null.
 */
package com.mibenia.common.self

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BettingOrderItem(
    val validBetAmount: Double?,
    val sysValidBetAmount: Double?,
    val netAmount: Double?,
    val statDate: Long?,
    val userCount: Int?,
    val betCount: Int?,
    val betAmount: Double?,
    val firmType: String?,
    val firmCode: String?,
    val gameName: String?,
    val sysNetAmount: Double?,
    val gameCategoryName: String?,
    val jackpot: Double?,
    val jackBonus: Double?,
    val gameNameCount: Int?,
    val statisticsDate: Long?
)
