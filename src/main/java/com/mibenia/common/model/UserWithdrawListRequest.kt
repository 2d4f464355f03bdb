/*
 * Query parameters for a paged withdraw list, with nullable filters, page 1 and 10 rows by
 * default, and a required refreshKey.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class UserWithdrawListRequest(
    val checkStatus: Int?,
    val endTime: Long?,
    val page: Int=1,
    val pageSize: Int=10,
    val startTime: Long?,
    val uwType:String?,
    val refreshKey:Long
)
