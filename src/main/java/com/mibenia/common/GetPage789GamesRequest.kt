/*
 * Paged game query sent as JSON; callers set only the filters they need, and the rest keep
 * defaults such as page 1 and pageSize 10.
 */
package com.mibenia.common

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@KeepMembers
@JsonClass(generateAdapter = true)
data class GetPage789GamesRequest(
    val categoryId: Int? = null,
    val device: Int? = 2,
    val firmId: Int? = null,
    val gameEntryType: String? = "OK_GAMES",
    val page: Int? = 1,
    val gameName: String? = null,
    val isRank: Boolean? = null,
    val isRencom: Boolean? = null,
    val pageSize: Int = 10,
    val onlyFirstPage: Boolean = false,
)
