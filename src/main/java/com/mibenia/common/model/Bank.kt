/*
 * Holds one bank entry decoded from JSON by Moshi; every field is nullable, so keys missing from
 * the input become null.
 */
package com.mibenia.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Bank(
    val bankType: Int?,
    val currency: List<String>?,
    val maintainStatus: Int?,
    val maxAccountDigit: Int?,
    val name: String?,
    val remark: Any?,
    val sort: Int?,
    val value: String?,
    val bankName: String?,
    val ico: String?
)
