package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers

/**
 * Result of a login. When needOTPLogin is true the login is not finished: only phone is used, for
 * the SMS step, and no token is stored.
 */
@KeepMembers
data class LoginData(
    val token: String?,
    val userId: Long?,
    val platformId: Long?,
    val needOTPLogin: Boolean = false,
    val phone: String?,
)
