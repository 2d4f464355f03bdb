/*
 * Singleton serializable NavKey; every back-stack entry of it is the same object.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
object FoundsDetailsNavKey: NavKey
