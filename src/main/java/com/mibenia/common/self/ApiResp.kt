/*
 * Generic response envelope: success flag, message, code and optional payload t.
 */
package com.mibenia.common.self

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ApiResp<T>(val success: Boolean, val msg: String, val code: Int, val t: T?)
