package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

/**
 * 我的银行卡
 */
@JsonClass(generateAdapter = true)
@KeepMembers
data class UserBankMyResponse(
    val addTime: Long?,
    val bankCode: String?,
    val bankName: String?,
    val cardNo: String?,
    val id: Int?,
    val platformId: Int?,
    val subAddress: Any?,
    val updateTime: Long?,
    val userId: Int?,
    val uwType: String?
)
