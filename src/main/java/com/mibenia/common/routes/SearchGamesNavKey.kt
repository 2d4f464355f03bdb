/*
 * Serializable object navigation key; every navigation to it uses one shared instance.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
object SearchGamesNavKey : NavKey
