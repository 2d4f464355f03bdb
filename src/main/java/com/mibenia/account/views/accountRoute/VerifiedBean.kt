/*
 * Holds one badge's text, colour and a numeric type.
 */
package com.mibenia.account.views.accountRoute

import androidx.compose.ui.graphics.Color

 data class VerifiedBean(
    val type: Float,
    val text: String,
    val color: Color
)
