/*
 * Holds one result record: bet and profit amounts, bet time, player, game identifiers and types,
 * image and icon strings, and a sport flag. All fields are nullable, so absent JSON keys become
 * null.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@KeepMembers
@JsonClass(generateAdapter = true)
data class RecordResultListResponse(
    val betAmount: Double?,
    val betTime: Long?,
    val firmType: String?,
    val gameCode: String?,
    val gameEntryType: String?,
    val gameType: String?,
    val games: String?,
    val h5ImgGame: String?,
    val iconUrl: String?,
    val markSport: Boolean?,
    val pcImgGame: String?,
    val player: String?,
    val profitAmount: Double?,
)
