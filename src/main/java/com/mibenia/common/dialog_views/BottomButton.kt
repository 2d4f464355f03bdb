package com.mibenia.common.dialog_views

/**
 * An extra button a hint dialog may carry below its confirm button: its label and its action.
 */
data class BottomButton(val text: String, val onClick: () -> Unit)
