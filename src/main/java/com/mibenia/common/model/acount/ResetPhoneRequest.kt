/*
 * Moshi JSON value with three required fields and one nullable field, verificationMethodValue.
 */
package com.mibenia.common.model.acount

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class ResetPhoneRequest(
    val code: String,
    val resetPhase: Boolean,
    val verificationMethod: String,
    val verificationMethodValue: String?
)
