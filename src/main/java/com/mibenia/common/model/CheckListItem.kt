package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers

/**
 * One withdraw check record of GetUwCheckResponse. Every field is nullable; isPass 0 means the
 * check is not finished.
 */
@KeepMembers
data class CheckListItem(
    val orderNo: String?,
    val addTime: Long?,
    val deductMoney: Double?,
    val validCheckAmount: Double?,
    val finishValidAmount: Double?,
    val isPass: Int?,
    val title: String?,
    val deductValue: Double?,
)
