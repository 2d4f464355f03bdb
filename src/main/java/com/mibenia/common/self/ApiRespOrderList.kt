/*
 * The same four-field envelope as ApiResp, declared as a separate generic type.
 */
package com.mibenia.common.self

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ApiRespOrderList<T>(val success: Boolean, val msg: String, val code: Int, val t: T?)
