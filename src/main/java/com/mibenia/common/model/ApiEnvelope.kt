/*
 * Common response envelope holding a status code, message and success flag, each defaulting to
 * null.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class ApiEnvelope(
    val code: Int? = null,
    val msg: String? = null,
    val success: Boolean? = null,
)
