/*
 * Holds a list response envelope: a success flag, message, code, optional extra data, a total, and
 * a list that may arrive under either rows or t.
 */
package com.mibenia.common.self

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class ListResult<T>(
    @Json(name = "success") val success: Boolean,
    @Json(name = "msg") val msg: String? = null,
    @Json(name = "code") val code: Int,
    @Json(name = "extraData") val extraData:Any?=null,
    @Json(name = "rows") val rows: List<T>? = null,
    @Json(name = "t") val t: List<T>? = null,
    @Json(name = "total") val total: Int = 0
) {

    /**
     * 自动选择非空的列表：优先 rows，其次 t，都为空时返回空列表。
     */
    fun resolveRows(): List<T> = rows ?: t ?: emptyList()
}
