/*
 * Builds a generic single-choice panel for any item type. It has a 48dp header with the title and
 * a close button, then a list capped at 440dp that scrolls past that height. The caller supplies
 * functions that give each item's label and id. Selecting a row only calls onSelect, and closing
 * only calls onDismiss, so showing or hiding the panel is up to the caller. Only the top corners
 * are rounded, so the panel is meant to sit at the bottom of the screen.
 */
package com.mibenia.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.appColors

/**
 * itemId is the LazyColumn key, so it must be unique across items, because duplicate keys make
 * LazyColumn throw. A row is highlighted when it equals selectedItem by equals(), and a null
 * selectedItem highlights nothing.
 */
@Composable
fun <T> ItemSelectorDialog(
    title: String,
    items: List<T>,
    selectedItem: T?,
    itemName: (T) -> String,
    itemId: (T) -> Int,
    onSelect: (T) -> Unit,
    onDismiss: () -> Unit
) {
    // 弹框主体内容
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(MaterialTheme.appColors.alertbg)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(MaterialTheme.appColors.alertheader),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // With SpaceBetween this 1dp spacer balances the close button. The title is exactly
            // centered only if the button is also about 1dp wide, so it sits left of center by
            // about half their width difference.
            Spacer(modifier = Modifier.size(1.dp))

            Text(
                text = title,
                style = TextStyle(
                    color = MaterialTheme.appColors.alerttitle,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            )

            // The close button reuses the shared icon slot, and throttling limits repeated taps to
            // the dismiss callback.
            ThrottleClickableBox(
                onClick = onDismiss,
                content = CloseIconComposables.closeIconContent
            )
        }

        // 列表内容
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 440.dp)
        ) {
            // Keying rows by id lets Compose keep each row's state when the list is reordered or
            // filtered.
            items(items, key = { itemId(it) }) { item ->
                ThrottleClickableBox(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(if (item == selectedItem) MaterialTheme.appColors.selector else Color.Transparent),
                    onClick = {
                        onSelect(item)
                    }
                ) {
                    // Every row uses the same title color and 12sp text, indented 16dp. The
                    // selected row is marked only by its background.
                    Text(
                        text = itemName(item),
                        color = MaterialTheme.appColors.title,
                        style = TextStyle(
                            fontFamily = FontFamily.Default,
                            fontSize = 12.sp
                        ),
                        modifier = Modifier.padding(start = 16.dp)
                    )
                }
            }
        }
    }
}
