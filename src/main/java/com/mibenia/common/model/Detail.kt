package com.mibenia.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * One withdraw channel detail of a UwType. Every field is nullable, so absent keys decode as null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Detail(
    val contract: String?,
    val countLimit: Int?,
    val currency: String?,
    val exchangeRate: Double?,
    val feeRate: Double?,
    val feeVal: Int?,
    val maxWithdrawMoney: Int?,
    val minWithdrawMoney: Int?,
)
