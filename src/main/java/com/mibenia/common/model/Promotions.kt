/*
 * Holds one promotion's numeric settings and texts as parsed from JSON; all fields are nullable,
 * so absent keys become null.
 */
package com.mibenia.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Promotions(
    val activityType: Int?,
    val additional: Int?,
    val capped: Int?,
    val content: String?,
    val effectiveTime: Int?,
    val first: Int?,
    val name: String?,
    // 本金
    val principal: Int?,
    val rewards: Int?,
    val times: Double?,
    val type: Int?
)
