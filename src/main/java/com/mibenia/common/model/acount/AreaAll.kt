/*
 * Holds the complete area lists of cities, countries and provinces read from one JSON object; all
 * three keys are required.
 */
package com.mibenia.common.model.acount

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class AreaAll(
  @Json(name = "cities") val cities: List<City>,
  @Json(name = "countries") val countries: List<Country>,
  @Json(name = "provinces") val provinces: List<Province>)
