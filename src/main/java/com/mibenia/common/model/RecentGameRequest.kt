/*
 * Wraps one non-null integer, device, for JSON conversion by Moshi's generated adapter.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@KeepMembers
@JsonClass(generateAdapter = true)
data class RecentGameRequest(
    val device: Int
)
