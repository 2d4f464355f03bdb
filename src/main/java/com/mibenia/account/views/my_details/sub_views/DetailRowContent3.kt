/*
 * Draws one row of a MyDetailsItem list: the left label, the right label cut to one line and
 * aligned to the end, an optional 20dp arrow, and a divider under every row but the last. The
 * caller passes the whole list and the index only so the row can tell whether it is the last one.
 */
package com.mibenia.account.views.my_details.sub_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.account.views.my_details.MyDetailsItem
import com.mibenia.common.theme.colors
import com.mibenia.common.views.Divider
import com.mibenia.game.R

@Composable
private fun DetailRowContent3(index: Int, items: List<MyDetailsItem>, item: MyDetailsItem) {
    Column(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .fillMaxSize()
    ) {
        // weight(1f) gives the Row all the height left after the divider, so the divider sits on
        // the bottom edge and the texts are centered in the rest.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            //左边文字
            Text(
                text = item.leftLabel,
                style = TextStyle(color = MaterialTheme.colors.primary, fontSize = 14.sp),
            )

            // After this 10dp gap, the right Text takes the remaining width through weight(1f).
            // Weighted children are measured after the left label and the arrow, so a long value
            // gets an ellipsis instead of pushing the arrow out.
            Spacer(modifier = Modifier.width(10.dp))

            //右边文字
            Text(
                modifier = Modifier.weight(1f),
                text = item.rightLabel.label ?: "",
                style = item.rightLabel.style,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textAlign = TextAlign.End,
            )

            if (item.isShowGo) {
                Image(
                    painter = painterResource(id = R.mipmap.go),
                    contentDescription = "go",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(20.dp),
                )
            }

        }

        // 分割线
        if (index != items.size - 1) {
            // With three items, indices 0 and 1 draw a divider and index 2 does not, so no line
            // runs along the card's bottom edge.
            Divider()
        }
    }
}
