package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

/**
 * 性别
 */
@JsonClass(generateAdapter = true)
@KeepMembers
data class GenderBean(
    val id: Int,
    val label: String
)
