package com.mibenia.common.views

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/**
 * One wheel row: the id as text, bold when selected. A tap reports the id to onItemClick.
 */
@Composable
internal fun LazyItemContent(onItemClick: (Int) -> Unit, itemId: Int, selected: Boolean) {
    Text(
        text = itemId.toString(),
        modifier = Modifier.clickable { onItemClick(itemId) },
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
    )
}
