/*
 * Holds a nullable category id, category name and rebate value.
 */
package com.mibenia.common.model.acount

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class UserRebate (
    val cateId:Int?,
    val gameCate:String?,
    val rebate:Int?,
)
