/*
 * Holds deductMoney as a whole number and unFinishValidAmount as a fractional one, both nullable.
 */
package com.mibenia.common.model

import com.mibenia.common.proguards.KeepMembers
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@KeepMembers
data class GetUwCheckTotal(
    val deductMoney: Int?,
    val unFinishValidAmount: Double?,
)
