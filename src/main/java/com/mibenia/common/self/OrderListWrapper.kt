package com.mibenia.common.self

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * 订单分页包装体。
 * data 是订单列表；totalCount 是总数；otherData 为其他数据。
 */
@Keep
@JsonClass(generateAdapter = true)
data class OrderListWrapper<T>(
    val data: List<T>? = emptyList(),
    val totalCount: Int? = 0,
    val otherData: Any? = null
)
