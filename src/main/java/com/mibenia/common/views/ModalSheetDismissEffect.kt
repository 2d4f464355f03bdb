package com.mibenia.common.views

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.zs

@OptIn(ExperimentalMaterial3Api::class)
suspend fun ModalSheetDismissEffect(
    sheetState: zs,
    onDismiss: () -> Unit
) = with (sheetState) {
    // onDismiss is skipped if c() throws or the coroutine is cancelled.
    c()
    onDismiss()
}
