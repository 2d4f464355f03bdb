/*
 * Holds the initialization response; result is the only non-null property, so its generated
 * adapter rejects a missing or null result.
 */
package com.mibenia.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
@KeepMembers
data class RealIdInitializeResponse(
    val clientCfg: String?,
    val result: RealIdInitializeResult,
    val rsaPubKey: String?,
    val transactionId: String?
)
