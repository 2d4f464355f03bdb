/*
 * Holds a paged request for deposit records between startTime and endTime, with optional channelId
 * and status filters, pageSize defaulting to 10, and refreshKey.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@KeepMembers
@JsonClass(generateAdapter = true)
data class DepositRecordsRequest(
    val channelId: Int? = null,
    val endTime: Long,
    val page: Int,
    val pageSize: Int = 10,
    val startTime: Long,
    val status: Int? = null,
    val refreshKey: Long
)
