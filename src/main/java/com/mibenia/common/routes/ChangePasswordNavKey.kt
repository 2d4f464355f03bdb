/*
 * Argument-free Navigation 3 key; serialization lets a saved back stack hold it.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
object ChangePasswordNavKey: NavKey
