/*
 * Argument-free serializable Navigation 3 key, shared as one object instance everywhere.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
object DeductionDetailsNavKey: NavKey
