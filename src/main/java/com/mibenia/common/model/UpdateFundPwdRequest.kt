/*
 * Carries optional user and platform ids plus old and new fund passwords.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers

@KeepMembers
class UpdateFundPwdRequest(
    val userId: Long?,
    val platformId: Long?,
    val oldPassword: String,
    val newPassword: String
)
