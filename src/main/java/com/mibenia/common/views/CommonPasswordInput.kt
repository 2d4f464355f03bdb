/*
 * Shows caller content in a modal bottom sheet with rounded top corners, no drag handle and a dark
 * 80% black scrim. A dismiss request first animates the sheet hidden and only then calls
 * onDismiss.
 */
package com.mibenia.common.views

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BottomSheet(
    onDismiss: () -> Unit,
    shape: RoundedCornerShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    content: @Composable () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height.
    val sheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val scrimColor =
        Color.Black.copy(alpha = 0.8f)
    // onDismiss runs in invokeOnCompletion, so it fires once hide() finishes or is cancelled,
    // letting the hide animation play before the caller removes the sheet.
    ModalBottomSheet(
        onDismissRequest = {
            scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
        },
        sheetState = sheetState,
        shape = shape,
        scrimColor = scrimColor,
        dragHandle = null,
    ) {
        content()
    }
}
