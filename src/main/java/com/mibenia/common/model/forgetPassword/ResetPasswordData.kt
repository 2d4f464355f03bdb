/*
 * Immutable holder for an optional user name, message and vipType.
 */
package com.mibenia.common.model.forgetPassword

import com.mibenia.common.proguards.KeepMembers

@KeepMembers
data class ResetPasswordData(
    val userName: String?,
    val msg: String?,
    val vipType: Int?,
)
