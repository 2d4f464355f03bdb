/*
 * Argument-free navigation key, declared as an object, so one instance serves everywhere.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
object PromoNavKey : NavKey
