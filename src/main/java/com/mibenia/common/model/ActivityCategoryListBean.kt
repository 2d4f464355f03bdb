/*
 * Immutable JSON model for an activity category; every field is nullable, so absent or null keys
 * still deserialize.
 */
package com.mibenia.common.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ActivityCategoryListBean(
    val createDate: Long?,
    val createId: Int?,
    val id: Int?,
    val name: String?,
    val platformId: Int?,
    val sort: Int?,
    val status: Int?,
    val updateDate: Any?,
    val updateId: Int?
)
