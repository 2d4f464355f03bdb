package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

// 共通请求模型（含 clientType）
@JsonClass(generateAdapter = true)
@KeepMembers
data class UserWithdrawRequest(
    val applyMoney: Int,
    val clientType: Int = 2,
    val id: String,
)
