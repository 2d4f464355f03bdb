/*
 * Draws a generic pick-one panel for any item type: a fixed header with the title and a close
 * control, above a scrolling list whose rows the caller renders through label. It keeps no state
 * of its own. The highlighted row comes only from isSelected, which is asked again for every
 * visible item on each recomposition. A row tap reports the item through onSelect and then closes
 * the panel through onDismiss.
 */
package com.mibenia.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.appColors
import com.mibenia.game.R

@Composable
public fun <T> ListPickerDialog(
    title: String,
    items: List<T>,
    label: @Composable (T) -> Unit,
    isSelected: (T) -> Boolean,
    onSelect: (T) -> Unit,
    onDismiss: () -> Unit
) {
    // The 440dp cap covers the header and the list together, so the list gets at most 392dp below
    // the 48dp header. That is about eight 48dp rows before it scrolls. With an empty items list,
    // only the header is drawn.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 440.dp)
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(MaterialTheme.appColors.sheet_background)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(MaterialTheme.appColors.sheet_header_background)
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With SpaceBetween, this 1dp spacer is the left child, which keeps the title between
            // it and the close button instead of pushing it against the left edge.
            Spacer(Modifier.width(1.dp))

            Text(
                title,
                color = MaterialTheme.appColors.text_primary,
                fontSize = 16.sp,
                fontWeight = FontWeight(700)
            )

            ThrottleClickableBox(onClick = onDismiss) {
                Icon(
                    painter = painterResource(R.drawable.close_white),
                    contentDescription = null
                )
            }
        }

        LazyColumn {
            items(items) { item ->
                val clicked = isSelected(item)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .background(
                            if (clicked) MaterialTheme.appColors.item_selected_background
                            else MaterialTheme.appColors.item_background
                        )
                        .clickable {
                            // onSelect runs before onDismiss, so the caller records the choice
                            // while the panel is still shown. Both calls also run when the user
                            // taps the row that is already selected.
                            onSelect(item)
                            onDismiss()
                        }
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    label(item)
                }
            }
        }
    }
}
