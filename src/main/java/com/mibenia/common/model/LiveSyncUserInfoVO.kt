package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

/**
 * The live-chat account data sent with the user info. loginSrc may be absent and then keeps its
 * default; every other field is nullable.
 */
@JsonClass(generateAdapter = true)
@KeepMembers
data class LiveSyncUserInfoVO(
    val platUserId: Long?,
    val userName: String?,
    val nickName: String?,
    val platformCode: String?,
    val iconUrl: String?,
    val sign: String?,
    val timestamp: Long?,
    val testFlag: Int?,
    val loginSrc: Long = 0L,
)
