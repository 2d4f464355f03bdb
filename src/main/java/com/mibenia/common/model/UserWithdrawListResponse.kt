/*
 * Holds one withdrawal record decoded from JSON by Moshi. Every property is nullable, so a null
 * JSON value decodes to null instead of failing.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time. Properties typed Any? keep whatever JSON value
 * arrives, whether an object, array, string, number or boolean.
 */
@JsonClass(generateAdapter = true)
@KeepMembers
data class UserWithdrawListResponse(
    val accountMoney: Double?,
    val actualMoney: Int?,
    val appendInfo: Any?,
    val applyMoney: Double?,
    val applyTime: Long?,
    val appointmentDate: Any?,
    val appointmentHour: Any?,
    val bankAccount: String?,
    val bankCard: String?,
    val bankName: String?,
    val channel: Int?,
    val checkStatus: Int?,
    val children: List<Any?>?,
    val cryptoCurrency: Any?,
    val cryptoMoney: Any?,
    val deductMoney: Double?,
    val exchangeRate: Double?,
    val fee: Double?,
    val id: Int?,
    val mainStatus: Int?,
    val operatorTime: Long?,
    val orderNo: String?,
    val orderState: Int?,
    val reason: String?,
    val userId: Int?,
    val userName: String?,
    val uwType: String?
)
