/*
 * Holds one city with its own id, its name and the ids of the country and province it belongs to.
 */
package com.mibenia.common.model.acount

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class City(
  @Json(name = "countryId") val countryId: Int,
  @Json(name = "id") val id: Int,
  @Json(name = "name") val name: String,
  @Json(name = "provinceId") val provinceId: Int)
