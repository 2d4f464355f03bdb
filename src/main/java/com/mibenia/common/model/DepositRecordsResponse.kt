/*
 * Holds one deposit record decoded from JSON by a Moshi-generated adapter. Every property is
 * nullable, so a key that is missing or null becomes null instead of failing the parse.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

/**
 * Moshi decodes the Any? properties into untyped values: a JSON number becomes a Double, an object
 * a Map and an array a List, so callers must check the type before use.
 */
@KeepMembers
@JsonClass(generateAdapter = true)
data class DepositRecordsResponse(
    val account: String?,
    val accountMoney: Double?,
    val actualMoney: Any?,
    val addTime: Long?,
    val channel: Int?,
    val cryptoCurrency: Any?,
    val cryptoMoney: Any?,
    val exchangeRate: Double?,
    val frontRemark: Any?,
    val fullName: String?,
    val id: Int?,
    val onlineType: Int?,
    val operatorTime: Any?,
    val orderNo: String?,
    val payee: String?,
    val payeeBankName: String?,
    val payeeName: String?,
    val payer: Any?,
    val payerBankName: String?,
    val payerInfo: Any?,
    val payerName: String?,
    val reason: String?,
    val rebateMoney: Double?,
    val rechLevel: String?,
    val rechMoney: Double?,
    val rechName: String?,
    val rechTime: Long?,
    val rechType: String?,
    val statDate: Long?,
    val status: Int?,
    val thirdChannel: Any?,
    val thirdOrderNo: String?,
    val userId: Int?,
    val userName: String?
)
