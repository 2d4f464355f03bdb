/*
 * Identity type record: id and name are required, and type defaults to 0 when it is absent from
 * the JSON.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@KeepMembers
@JsonClass(generateAdapter = true)
data class IdentityType(
    @Json(name = "id")      val id: Int,
    @Json(name = "name")    val name: String,
    @Json(name = "type")    val type: Int = 0,
)
