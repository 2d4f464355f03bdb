/*
 * Holds nullable identity and img strings; JsonClass asks Moshi to generate a JSON adapter for it.
 */
package com.mibenia.common.model.validCode

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@KeepMembers
@JsonClass(generateAdapter = true)
data class ValidCodeData(
    @Json(name = "identity")
    val identity: String?,
    @Json(name = "img")
    val img: String?,
)
