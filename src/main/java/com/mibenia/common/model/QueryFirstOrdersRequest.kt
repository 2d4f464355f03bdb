/*
 * Holds the paging and time filters for querying first orders; page and pageSize default to 1 and
 * 10, while refreshKey is required.
 */
package com.mibenia.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class QueryFirstOrdersRequest (
    /** 结束时间（可选） */
    val endTime: Long?,
    /** 品牌（可选） */
    val firmType: String?,
    /** 页码，从1开始。默认1 */
    val page: Int = 1,
    /** 每页条数。默认10 */
    val pageSize: Int = 10,
    /** 开始时间（可选） */
    val startTime: Long?,
    /** 刷新参数 */
    val refreshKey: Long
)
