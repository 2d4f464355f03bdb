/*
 * Carries five nullable response fields that Moshi's generated adapter and kotlinx.serialization
 * both map from the same JSON keys, so a key that Moshi finds absent leaves its field null.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@KeepMembers
@JsonClass(generateAdapter = true)
@Serializable
data class CheckScanIDResultResponse(

    @SerialName("ekycResult")
    val ekycResult: String?,

    @SerialName("extBasicInfo")
    val extBasicInfo: ExtBasicInfo?,

    @SerialName("extFaceInfo")
    val extFaceInfo: ExtFaceInfo?,

    @SerialName("extIdInfo")
    val extIdInfo: ExtIdInfo?,

    @SerialName("result")
    val result: Result?,
)
