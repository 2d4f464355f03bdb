/*
 * Carries one non-null nickname, with a Moshi-generated JSON adapter requested.
 */
package com.mibenia.common.model.acount

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class NicknameRequest(
    val nickName: String,
)
