/*
 * Holds a transfer record decoded by a Moshi-generated adapter; every property is nullable, so
 * keys absent from the JSON arrive as null.
 */
package com.mibenia.common.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

/**
 * operator is typed Any?, so Moshi yields whatever JSON value arrives: map, list, string, number
 * or boolean.
 */
@JsonClass(generateAdapter = true)
@Keep
@StabilityInferred(parameters = 0)
data class QueryTransfersResponse(
    val addTime: Long?,
    val currency: String?,
    val dlId: Int?,
    val dlName: String?,
    val firmTypeIn: String?,
    val firmTypeOut: String?,
    val id: Int?,
    val money: Double?,
    val operator: Any?,
    val operatorTime: Long?,
    val orderNo: String?,
    val platformId: Int?,
    val remark: String?,
    val statDate: Long?,
    val status: Int?,
    val sysMoney: Double?,
    val sysRate: Double?,
    val userId: Int?,
    val userName: String?
)
