/*
 * Renders a message either inline, as a centred rounded surface with a shadow, or inside a
 * full-screen-width dialog. Both forms turn a null message into an empty string and pass it with
 * its type to MessageText, whose result is then invoked.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.MessageType

@Composable
fun SnackBar(message: String?, modifier: Modifier = Modifier, type: MessageType) {
    // The outer Box fills the width only to centre the Surface; the surface itself sizes to its
    // content.
    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.getExtendedColors().snackBackground,
            shadowElevation = 8.dp,
        ) {
            // MessageText is constructed with the text and type, and the trailing call invokes the
            // resulting object to emit its content.
            MessageText(message ?: "", type)()
        }
    }
}

@Composable
fun SnackBarDialog(message: String?, snackEnum: MessageType, onDismiss:() -> Unit) {
    // Back presses and outside taps do not dismiss the dialog, so it stays up for as long as the
    // caller keeps composing it.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        )
    ) {
        MessageText(message ?: "", snackEnum)()
    }
}
