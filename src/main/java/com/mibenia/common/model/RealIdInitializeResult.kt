/*
 * Holds three nullable result strings, read from and written to JSON through Moshi's generated
 * adapter.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@KeepMembers
@JsonClass(generateAdapter = true)
data class RealIdInitializeResult(
    val resultCode: String?,
    val resultMessage: String?,
    val resultStatus: String?
)
