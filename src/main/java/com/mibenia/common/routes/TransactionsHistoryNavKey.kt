/*
 * Singleton serializable navigation key; the target destination takes no extra arguments.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
object TransactionsHistoryNavKey : NavKey
