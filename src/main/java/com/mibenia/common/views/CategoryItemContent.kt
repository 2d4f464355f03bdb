/*
 * Draws one category cell: an icon loaded by Coil from category.icon, with the category name
 * centered under it on a single line. The selected flag only changes the text style; the icon and
 * the layout stay the same.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.mibenia.common.model.Category
import com.mibenia.common.theme.appColors

@Composable
internal fun BoxScope.CategoryItemContent(
    category: Category,
    selected: Boolean
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is the category id as text, not its name, so the icon has a label
        // even when the name is null.
        AsyncImage(
            model = category.icon,
            contentDescription = category.id.toString(),
            modifier = Modifier.padding(top = 5.dp).size(32.dp)
        )
        // A null name becomes an empty string, so the Text below is still laid out and the cell
        // keeps its height.
        val categoryName = category.categoryName ?: ""
        // Both styles use 12sp. A selected cell uses the alerttitle color in bold, and an
        // unselected one uses the unselected color at normal weight.
        val textStyle = if (selected) {
            TextStyle(
                color = MaterialTheme.appColors.alerttitle,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        } else {
            TextStyle(
                color = MaterialTheme.appColors.unselected,
                fontSize = 12.sp
            )
        }
        // maxLines = 1 keeps a long name on one line, so every cell in a row has the same height.
        Text(
            text = categoryName,
            modifier = Modifier.padding(top = 4.dp, bottom = 5.dp),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = textStyle
        )
    }
}
