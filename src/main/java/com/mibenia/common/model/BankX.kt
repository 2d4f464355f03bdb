/*
 * Holds a bank's name, icon and value, each null when absent from JSON.
 */
package com.mibenia.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BankX(
    val bankName: String?,
    val ico: String?,
    val value: String?
)
