/*
 * Holds the four request fields; both callback URLs default to null, which the generated adapter
 * honours through its defaults-constructor bitmask.
 */
package com.mibenia.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
@KeepMembers
data class RealIdInitializeRequest(
    val completeCallbackUrl: String? = null,
    val identityType: Int?,
    val interruptCallbackUrl: String? = null,
    val metaInfo: String?
)
