/*
 * Holds one activity image entry from a JSON response, read and written by a Moshi-generated
 * adapter; every property is nullable, so JSON nulls are accepted for any key.
 */
package com.mibenia.common.model.acount

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@Keep
@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class ActivityImageListH5Response(
    val activityId: String?,
    val activityType: Int?,
    val amount: Double?,
    val contentImage: String?,
    val contentText: String?,
    val createdAt: Any?,
    val endTime: Long?,
    val frontPageShow: Int?,
    val id: String?,
    val imageLink: Any?,
    val imageSort: Int?,
    val indexImage: String?,
    val isFiba: Int?,
    val isPayDay: Any?,
    val multiple: Any?,
    val popImage: String?,
    val reward: Double?,
    val startTime: Long?,
    val subTitleText: String?,
    val titleImage: String?,
    val titleText: String?,
)
