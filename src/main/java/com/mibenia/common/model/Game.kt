/*
 * Holds one game record read from JSON by Moshi. Every field is nullable, so a missing or null key
 * leaves that field null instead of failing the parse.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

/**
 * imgBigGame and supportTrial are typed Any?, so they keep whatever untyped value Moshi reads for
 * them.
 */
@JsonClass(generateAdapter = true)
@KeepMembers
data class Game(
    val countPlayed: Int?,
    val extraParam: String?,
    val firmCode: String?,
    val firmId: Int?,
    val firmName: String?,
    val firmType: String?,
    val gameCode: String?,
    val gameEntryTagName: String?,
    val gameName: String?,
    val gameType: String?,
    val id: Int?,
    val gameId: Int?,
    val imgBigGame: Any?,
    val imgGame: String?,
    val jackpotAmount: Int?,
    val jackpotOpen: Int?,
    val maintain: Int?,
    val markCollect: Boolean?,
    val supportTrial: Any?,
    val thirdGameCategory: String?,
    val updateTime: Long?
)
