/*
 * Pairs an icon value with a link; both are required, with no defaults, when read from JSON.
 */
package com.mibenia.common.model

import androidx.compose.runtime.internal.StabilityInferred
import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
@StabilityInferred(parameters = 1)
data class FollowUsBean(
    val icon: Int,
    val link: String
)
