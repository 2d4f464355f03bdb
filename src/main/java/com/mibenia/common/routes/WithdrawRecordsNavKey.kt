/*
 * Serializable singleton navigation key without arguments, so equal instances need no comparison.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
object WithdrawRecordsNavKey : NavKey
