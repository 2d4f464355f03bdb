package com.mibenia.common.views

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class ModalSheetDismissEffect(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with (sheetState) {
        // onDismiss is skipped if hide() throws or the coroutine is cancelled.
        hide()
        onDismiss()
    }
}
