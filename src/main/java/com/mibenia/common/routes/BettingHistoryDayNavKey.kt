/*
 * A serializable navigation3 key holding a Long start time and a nullable firmType.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class BettingHistoryDayNavKey(val startTime: Long, val firmType: String?): NavKey
