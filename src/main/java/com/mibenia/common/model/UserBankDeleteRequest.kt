/*
 * Pairs a fund password with an id, serialized by a Moshi-generated adapter.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class UserBankDeleteRequest(
    val fundPwd: String,
    val id: String
)
