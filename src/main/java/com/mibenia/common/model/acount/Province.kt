package com.mibenia.common.model.acount

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 省份信息
 */
@JsonClass(generateAdapter = true)
@KeepMembers
data class Province(
  /**
   *  国家id
   */
  @Json(name = "countryId")
  val countryId: Int,
  /**
   *  省份id
   */
  @Json(name = "id")
  val id: Int,
  /**
   *  省份名
   */
  @Json(name = "name")
  val name: String
)
