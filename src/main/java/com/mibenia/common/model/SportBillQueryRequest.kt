package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

/**
 * Paged query for sport bill records.
 */
@KeepMembers
@JsonClass(generateAdapter = true)
data class SportBillQueryRequest(
    val endTime: Long?,
    val page: Int = 1,
    val pageSize: Int = 10,
    val startTime: Long?,
    val tranTypeGroup: String?,
    val refreshKey: Long
)
