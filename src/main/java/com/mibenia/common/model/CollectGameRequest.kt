/*
 * Holds a required integer id and collect flag, plus an entry type that defaults to "OK_GAMES"
 * when not given.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@KeepMembers
@JsonClass(generateAdapter = true)
data class CollectGameRequest(
    val id: Int,
    val markCollect: Boolean,
    val gameEntryType: String = "OK_GAMES",
)
