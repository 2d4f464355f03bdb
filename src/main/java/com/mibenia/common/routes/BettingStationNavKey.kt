/*
 * A serializable navigation3 key without arguments; its one object instance is the key.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
object BettingStationNavKey: NavKey
