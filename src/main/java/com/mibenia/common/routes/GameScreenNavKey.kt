/*
 * Serializable navigation key carrying a url plus nullable firmType and gameCode strings.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class GameScreenNavKey(val url: String, val firmType: String?, val gameCode: String?): NavKey
