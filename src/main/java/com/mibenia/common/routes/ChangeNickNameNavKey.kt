/*
 * Singleton Navigation 3 key with no arguments, serializable for saved back stacks.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
object ChangeNickNameNavKey: NavKey
