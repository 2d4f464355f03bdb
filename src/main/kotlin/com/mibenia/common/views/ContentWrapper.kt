package com.mibenia.common.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.mibenia.common.utils.MessageType

/**
 * A full-size box whose only child is a SnackBar showing title with resourceProvider.
 */
@Composable
internal fun ContentWrapper(
    title: String,
    resourceProvider: MessageType,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        SnackBar(title, type = resourceProvider)
    }
}
