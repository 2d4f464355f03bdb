/*
 * Shows caller content in a Compose Dialog, with back-press, outside-click and platform-width
 * behaviour taken from the parameters, inside ClickableCardContent drawn with the given modifier
 * and colour, which defaults to black at 80% alpha.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@JvmName("ShowContainerDialog")
@Composable
fun ShowContainerDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    usePlatformDefaultWidth: Boolean = false,
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    color: Color = Color.Black.copy(alpha = 0.8f),
    container: @Composable RowScope.() -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = usePlatformDefaultWidth
        )
    ) {
        // Passes onDismiss as the card's onClick and dismissOnClickOutside as enabled, so turning
        // off outside-click dismissal also turns off this click.
        ClickableCardContent(modifier = modifier, color = color, enabled = dismissOnClickOutside, onClick = onDismiss, rowContent = { container() })
    }
}
