package com.mibenia.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 第三方游戏列表响应
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
@KeepMembers
data class ThirdGamesResponse(
    @Json(name = "gameCategories") val gameCategories: List<GameCategory>?,
    @Json(name = "gameFirmMap") val gameFirmMap: Map<String, GameFirm>?,
    @Json(name = "thirdDictMap") val thirdDictMap: Map<String, List<ThirdGameItem>>?
)
