/*
 * Holds one category parsed from JSON: an optional name, icons and id, plus its games, which
 * default to an empty list.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class Category(
    val categoryName: String? = null,
    val gameList: List<Game> = emptyList(),
    val icon: String? = null,
    val iconSelected: String? = null,
    val iconUnselected: String? = null,
    val id: Int? = null,
)
