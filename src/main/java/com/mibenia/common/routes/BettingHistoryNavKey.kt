/*
 * A serializable, argument-free navigation3 key; the single object is the key.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
object BettingHistoryNavKey: NavKey
