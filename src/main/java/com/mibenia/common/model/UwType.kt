/*
 * Nullable data holder. Moshi builds its adapter from @JsonClass, and @Keep preserves it under
 * code shrinking.
 */
package com.mibenia.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UwType(
    val channelMode: Int?,
    val detailList: List<Detail>?,
    val name: String?,
    val open: Int?,
    val sort: Int?,
    val type: String?,
)
