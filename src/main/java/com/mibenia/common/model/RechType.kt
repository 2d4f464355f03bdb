package com.mibenia.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * 充值方式配置
 */
@JsonClass(generateAdapter = true)
@Keep
data class RechType(
    val name: String?,
    val remark: Any?,
    val value: String?,
)
