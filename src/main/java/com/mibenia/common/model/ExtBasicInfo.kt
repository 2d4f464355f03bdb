/*
 * Holds three nullable certificate strings, annotated for both Moshi adapter lookup and
 * kotlinx.serialization.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@KeepMembers
@Serializable
@JsonClass(generateAdapter = true)
data class ExtBasicInfo(
        val certName: String?,
        val certNo: String?,
        val certType: String?
)
