/*
 * Holds the query for transfers between brands, with an optional time range and in and out brand
 * filters; page and pageSize default to 1 and 10.
 */
package com.mibenia.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class QueryTransfersRequest (
    /** 结束时间 */
    val endTime: Long?,
    /** 转入品牌 */
    val firmTypeIn: String?,
    /** 转出品牌 */
    val firmTypeOut: String?,
    /** 页码，从 1 开始。默认1 */
    val page: Int = 1,
    /** 每页条数。默认10 */
    val pageSize: Int = 10,
    /** 开始时间 */
    val startTime: Long?,
    /** 刷新参数 */
    val refreshKey: Long
)
