/*
 * Serializable navigation key needing only url; title defaults to empty and allowInvalidSsl to
 * false.
 */
package com.mibenia.common.routes

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data class WebViewScreenNavKey(
    val url: String,
    val title: String = "",
    val allowInvalidSsl: Boolean = false
) : NavKey
