/*
 * Holds a game category name with its integer id and rebate, read from JSON by Moshi and
 * Java-serializable.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
@KeepMembers
data class UserRebate(
    @Json(name="gameCate")
    val gameCate: String,
    @Json(name="cateId")
    val cateId: Int,
    @Json(name="rebate")
    val rebate: Int
):Serializable
