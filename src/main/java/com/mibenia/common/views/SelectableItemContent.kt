/*
 * Builds the content of one row in a selectable list as a composable lambda for a BoxScope. The
 * row shows the item's label on the left, a check image on the right when selected, and a divider
 * below every row except the last. Selection changes the label's color and weight and whether the
 * image appears. The full list is passed in only so the row can tell whether it is the last one.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

internal fun SelectableItemContent(
    index: Int,
    items: List<*>,
    itemLabel: (Any?) -> Any?,
    item: Any?,
    selected: Boolean,
): @Composable BoxScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxSize()) {
        // The row takes all the column height the divider does not use.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label function must return a String for this item, or the cast fails with a
            // ClassCastException during composition.
            val label = itemLabel(item) as String
            val color = if (selected) {
                MaterialTheme.extendedColors.textSelected
            } else {
                MaterialTheme.extendedColors.textGray
            }
            Text(
                text = label,
                style = TextStyle(
                    color = color,
                    fontSize = 14.sp,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                ),
            )
            // This weighted spacer takes up the leftover width, which pushes the check image to
            // the row's right edge.
            Spacer(Modifier.weight(1f))
            if (selected) {
                Image(
                    painter = painterResource(R.mipmap.selected),
                    contentDescription = "selected",
                    modifier = Modifier.size(20.dp),
                )
            }
        }
        // No divider after the last item.
        if (index < items.size - 1) {
            // With three items, indexes 0 and 1 draw a divider and index 2 does not; an empty list
            // draws none.
            Divider()
        }
    }
}
