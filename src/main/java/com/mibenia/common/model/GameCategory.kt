/*
 * Holds one game category read from JSON, with every field nullable; GameCategoryJsonAdapter
 * converts it.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class GameCategory(
    val id: Int?,
    val typeName: String?,
    val sort: Double?,
    val code: String?,
    val gameFirmIds: String?
)
