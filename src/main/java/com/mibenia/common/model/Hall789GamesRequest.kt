/*
 * Request body pairing a numeric device value with a game entry type string.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@KeepMembers
@JsonClass(generateAdapter = true)
data class Hall789GamesRequest(
    val device: Int,
    val gameEntryType: String
)
