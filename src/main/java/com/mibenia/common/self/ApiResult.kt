package com.mibenia.common.self

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 业务信封格式：
 * ```
 * { "success": true/false, "msg": "...", "code": 200, "t": <T> }
 * ```
 */
@KeepMembers
@JsonClass(generateAdapter = true)
data class ApiResult<T>(
    @Json(name = "success") val success: Boolean,
    @Json(name = "msg") val msg: String? = null,
    @Json(name = "code") val code: Int,
    @Json(name = "t") val data: T? = null,
)
