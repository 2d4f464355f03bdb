package com.mibenia.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * 充值渠道排序配置
 */
@JsonClass(generateAdapter = true)
@Keep
data class RechSort(
    val name: String?,
    val onlineType: Int?,
    val sort: Int?,
)
