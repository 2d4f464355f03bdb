/*
 * Draws the content of one detail row inside a box: a left label, a right value cut to a single
 * line, an optional arrow image, and a divider under every row except the last. The caller passes
 * the whole row list and this row's index only so the function can tell whether the row is last.
 * The row itself supplies both labels, the right label's style and whether the arrow shows. Being
 * a BoxScope extension, it can only be called from inside a Box's content.
 */
package com.mibenia.account.views.my_details.sub_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.account.views.my_details.MyDetailsItem
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.Divider
import com.mibenia.game.R

// ThrottleClickableBox 内的一行内容
@Composable
internal fun BoxScope.DetailTextRowWithGo(
    index: Int,
    rows: List<MyDetailsItem>,
    row: MyDetailsItem,
) {
    // Fills the box and insets the content 12dp on both sides, so the divider below is also inset
    // 12dp from the box edges.
    Column(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .fillMaxSize()
    ) {
        // weight(1f) gives the Row all the height left after the divider, so the labels stay
        // vertically centred above it.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 左侧文字
            Text(
                text = row.leftLabel,
                style = TextStyle(
                    color = MaterialTheme.getExtendedColors().labelText,
                    fontSize = 14.sp
                )
            )
            // The Spacer and the right label share the leftover width. The right label keeps a 10dp
            // gap from the left one and ends in an ellipsis when it is too wide.
            Spacer(modifier = Modifier.weight(1f))

            // 右侧文字，单行，超出省略
            Text(
                text = row.rightLabel.label ?: "",
                modifier = Modifier
                    .weight(1f, fill = false)
                    .padding(start = 10.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = row.rightLabel.style
            )

            // Only rows with isShowGo true get the arrow, which adds 28dp (8dp padding plus 20dp
            // image) at the right end and leaves that much less width for the right label.
            if (row.isShowGo) {
                Image(
                    painter = painterResource(R.mipmap.go),
                    contentDescription = "go",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(20.dp)
                )
            }
        }
        // 非末尾才画分隔线
        if (index != rows.lastIndex) {
            // With three rows lastIndex is 2, so dividers are drawn under index 0 and 1 only; with
            // a single row none is drawn.
            Divider()
        }
    }
}
