/*
 * Describes one details row: left label, right label bean, go flag and click action.
 */
package com.mibenia.account.views.my_details

data class MyDetailsItem(
    val leftLabel: String,
    val rightLabel: RightLabelBean,
    val isShowGo: Boolean,
    val onClick: () -> Unit
)
