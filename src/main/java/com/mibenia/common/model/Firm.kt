/*
 * Holds one firm record read by Moshi; every property is nullable and defaults to null, so any
 * subset of keys may be absent.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class Firm(
    val firmCode: String? = null,
    val firmName: String? = null,
    val firmType: String? = null,
    val gameType: Any? = null,
    val id: Int? = null,
    val img: String? = null,
    val imgMobile: Any? = null,
    val remark: Any? = null,
)
