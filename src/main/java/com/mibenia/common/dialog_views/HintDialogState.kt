/*
 * Immutable snapshot of the hint dialog's content. The defaults describe a hidden dialog with a
 * success icon.
 */
package com.mibenia.common.dialog_views

data class HintDialogState(
    val visible: Boolean = false,
    val iconEnum: DialogStatus = DialogStatus.Success,
    val title: String? = null,
    val message: String? = null,
    val confirmText: String? = null,
    val bottomButton: BottomButton? = null,
)
