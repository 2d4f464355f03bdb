/*
 * Holds one game-firm record decoded from JSON, with every field nullable so absent or null keys
 * simply become null.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter at compile time, so no reflection is needed. Properties typed Any?
 * take whatever JSON value arrives, and any number in them is read as Double. Int? properties
 * reject non-integer numbers with a decoding error.
 */
@JsonClass(generateAdapter = true)
@KeepMembers
data class GameFirm(
    val certificate: Int?,
    val code: Any?,
    val enableDemo: Int?,
    val excludeCurrency: Any?,
    val excludeNation: String?,
    val firmCode: String?,
    val firmName: String?,
    val firmShowName: String?,
    val firmType: String?,
    val gameEntryTypeEnum: Any?,
    val guestOpen: Int?,
    val iconUrl: Any?,
    val id: Int?,
    val imgH5: String?,
    val imgH5Cover: String?,
    val imgH5NightCover: String?,
    val imgMobile: Any?,
    val imgPc: String?,
    val imgPcCover: String?,
    val imgPcNightCover: String?,
    val jackpotOpen: Int?,
    val maintain: Int?,
    val mxOpen: Int?,
    val mxRateOpen: Int?,
    val open: Int?,
    val pagcorOpen: Int?,
    val pagcorRateOpen: Int?,
    val pageUrl: Any?,
    val platformId: Any?,
    val playCode: String?,
    val remark: Any?,
    val sort: Double?,
    val sysOpen: Int?,
    val walletType: Int?
)
