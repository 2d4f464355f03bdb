/*
 * Draws one menu row as a column: icon, title, an optional hint in its own color and a trailing
 * arrow, with a divider under every row but the last. The caller passes the list and the index
 * only so the row can tell whether it is last. The column fills its parent, so the parent decides
 * the row height.
 */
package com.mibenia.account.views.accountRoute

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.appColors
import com.mibenia.common.views.Divider
import com.mibenia.game.R

@Composable
internal fun MenuItemRow(
    index: Int,
    items: List<Item>,
    item: Item
) {
    Column(
        modifier = Modifier.padding(start = 12.dp, end = 12.dp).fillMaxSize(),
    ) {
        // The weight lets the row take whatever height the divider leaves in the column.
        Row(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(item.leftIcon),
                contentDescription = item.title,
                modifier = Modifier.size(24.dp),
            )
            Spacer(Modifier.width(8.dp))
            Text(
                item.title,
                style = TextStyle(color = MaterialTheme.appColors.textPrimary, fontSize = 14.sp),
            )
            // The flexible spacer takes the leftover width, pushing the hint and arrow to the
            // right edge.
            Spacer(Modifier.weight(1f))
            item.hintText?.let { hint ->
                Text(
                    hint.text,
                    style = TextStyle(color = hint.color, fontSize = 14.sp),
                )
            }
            Image(
                painter = painterResource(R.mipmap.go),
                contentDescription = "go",
                modifier = Modifier.size(20.dp),
            )
        }
        // Divider（除最后一条）
        if (index != items.lastIndex) {
            // For three items lastIndex is 2, so rows 0 and 1 get a divider and row 2 does not.
            Divider()
        }
    }
}
