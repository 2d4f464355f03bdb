/*
 * Holds one decoded JSON object as an immutable Kotlin data class, with a Moshi adapter generated
 * at build time; every property is nullable, so an absent or null key becomes null rather than
 * failing the parse.
 */
package com.mibenia.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Keep stops code shrinking from removing or renaming this class. The three Any? properties take
 * whatever Moshi's generic adapter builds, such as a map, list, string, number or boolean.
 */
@Keep
@JsonClass(generateAdapter = true)
data class GetGameFirmsResponse(
    val certificate: Int?,
    val code: String?,
    val enableDemo: Int?,
    val excludeCurrency: Any?,
    val excludeNation: String?,
    val firmCode: String?,
    val firmName: String?,
    val firmShowName: String?,
    val firmType: String?,
    val gameEntryTypeEnum: String?,
    val guestOpen: Int?,
    val iconUrl: Any?,
    val id: Int?,
    val imgH5: String?,
    val imgH5Cover: String?,
    val imgH5NightCover: String?,
    val imgMobile: String?,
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
    val platformId: Int?,
    val playCode: String?,
    val remark: String?,
    val sort: Double?,
    val sysOpen: Int?,
    val walletType: Int?
)
