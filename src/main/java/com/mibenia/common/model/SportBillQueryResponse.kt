package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

/**
 * A single sport bill record.
 */
@KeepMembers
@JsonClass(generateAdapter = true)
data class SportBillQueryResponse(
    val addTime: Long?,
    val balance: Double?,
    val money: Double?,
    val orderNo: String?,
    val tranTypeName: String?,
    val userName: String?
)
