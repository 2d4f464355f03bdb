/*
 * Image record with an optional path and an optional thumb string.
 */
package com.mibenia.common.model.acount

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@KeepMembers
@JsonClass(generateAdapter = true)
data class ImgData(
    val path: String?,
    val thumb: String?
)
