/*
 * Holds one country with its numeric id, its name and a nationality string, all of them required.
 */
package com.mibenia.common.model.acount

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class Country(
  @Json(name = "id") val id: Int,
  @Json(name = "name") val name: String,
  @Json(name = "nationality") val nationality: String)
