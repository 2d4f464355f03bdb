/*
 * Carries three nullable face-check strings as one value, with JSON adapters generated for both
 * Moshi and kotlinx serialization.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
@KeepMembers
data class ExtFaceInfo(
    val ekycResultFace: String?,
    val faceImg: String?,
    val faceLivenessResult: String?,
)
