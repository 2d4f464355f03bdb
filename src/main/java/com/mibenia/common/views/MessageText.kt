/*
 * Builds, rather than draws, a composable lambda that shows centered 14 sp message text whose
 * color follows the MessageType; the caller places the returned lambda where the message should
 * appear.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.MessageType

@Suppress("FunctionNaming")
internal fun MessageText(
    text: String,
    type: MessageType,
): @Composable () -> Unit = {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
        color =
            when (type) {
                // This when has no else branch, so the compiler requires every MessageType value
                // to map to a color here.
                MessageType.Error -> MaterialTheme.getExtendedColors().errorColor
                MessageType.Success -> MaterialTheme.getExtendedColors().successColor
                MessageType.Info -> MaterialTheme.getExtendedColors().infoColor
            },
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    )
}
