/*
 * Moshi JSON value pairing a required Int id with a required name.
 */
package com.mibenia.common.model.acount

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class SafeQuestion(
    val id: Int,
    val name: String
)
