/*
 * Carries one promotion notice as read from JSON. Every property is nullable, and rechLevels is
 * untyped, so it keeps whatever JSON structure arrives.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class PromoteNoticeResponse(
    val addTime: Long?,
    val id: Int?,
    val message: String?,
    val msgType: Int?,
    val platformId: Int?,
    val rechLevels: Any?,
    val sort: Int?,
    val status: Int?,
    val title: String?,
    val type: Int?,
    val uniqueNo: String?,
    val updateTime: Long?
)
