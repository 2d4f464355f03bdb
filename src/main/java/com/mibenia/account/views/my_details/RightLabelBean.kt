/*
 * Pairs an optional label text with the TextStyle used to draw it.
 */
package com.mibenia.account.views.my_details

import androidx.compose.ui.text.TextStyle

data class RightLabelBean(
    val label: String?,
    val style: TextStyle,
)
