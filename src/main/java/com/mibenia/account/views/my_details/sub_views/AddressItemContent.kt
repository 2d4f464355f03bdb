/*
 * Builds the content lambda for one row of a details card: a left label, the item's value pushed
 * to the right edge, an optional go arrow, and a divider under every row except the last. It
 * returns a BoxScope extension instead of drawing directly, so the caller supplies the enclosing
 * box and its click handling and then runs the lambda inside it.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.account.views.my_details.MyDetailsItem
import com.mibenia.common.theme.appColors
import com.mibenia.common.views.Divider
import com.mibenia.game.R

/**
 * @param index 索引
 * @param items 当前模块整体数据源列表
 * @param item 当前item
 */
internal fun AddressItemContent(
    index: Int,
    items: List<MyDetailsItem>,
    item: MyDetailsItem
): @Composable BoxScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(start = 12.dp, end = 12.dp).fillMaxSize()
    ) {
        // The row takes weight 1f of the column, so it fills whatever height the divider leaves
        // below it.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(item.leftLabel, style = TextStyle(
                fontSize = 14.sp,
                color = MaterialTheme.appColors.labelText
            ))
            Spacer(modifier = Modifier.weight(1f))
            // A null label is drawn as empty text, so the row keeps its layout instead of failing.
            Text(item.rightLabel.label ?: "", style = item.rightLabel.style)
            if (item.isShowGo) {
                Image(
                    painter = painterResource(R.mipmap.go),
                    contentDescription = "go",
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(20.dp)
                )
            }
        }
        // The index is compared with the lastIndex of the whole list, so it must be this item's
        // position in that same list, or dividers land on the wrong rows.
        if (index != items.lastIndex) {
            Divider()
        }
    }
}
