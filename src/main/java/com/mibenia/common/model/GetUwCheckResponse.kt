/*
 * Carries a check list, a needCheck flag and a total, any of which may be null.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class GetUwCheckResponse(
    val checkList: List<CheckListItem>?,
    val needCheck: Boolean?,
    val total : GetUwCheckTotal?,
)
