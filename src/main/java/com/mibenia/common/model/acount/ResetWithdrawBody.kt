/*
 * Moshi JSON body with two required Long ids and an optional newPassword.
 */
package com.mibenia.common.model.acount

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class ResetWithdrawBody(
    val userId: Long,
    val platformId: Long,
    val newPassword: String?
)
