/*
 * Wraps a single path string, which can never be null.
 */
package com.mibenia.common.model.acount

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@KeepMembers
@JsonClass(generateAdapter = true)
data class IconUrlRequest(
    val path: String
)
