/*
 * Declares a result holding three nullable strings, annotated for both Moshi and
 * kotlinx.serialization.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@KeepMembers
@JsonClass(generateAdapter = true)
public data class Result(
	val resultCode: String?,
	val resultMessage: String?,
	val resultStatus: String?
)
