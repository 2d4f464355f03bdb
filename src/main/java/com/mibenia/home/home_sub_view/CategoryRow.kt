/*
 * Draws one category heading: an icon loaded from the resource id `iconRes` and sized to 24 dp,
 * then the category name in bold 16 sp primary-text color, laid out left to right in a full-width
 * row.
 */
package com.mibenia.home.home_sub_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors

/**
 * `iconRes` must be a valid resource id, because `painterResource` resolves it during composition.
 * `categoryName` is shown exactly as given, so an empty string leaves only the icon.
 */
@Composable
fun CategoryRow(
    iconRes: Int,
    categoryName: String,
) {
    // The fixed 28 dp height with vertical centering leaves 2 dp above and below the 24 dp icon.
    // The text is centered on the same line.
    Row(
        modifier = Modifier.fillMaxWidth().height(28.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "icon",
            modifier = Modifier.size(24.dp)
        )
        // An 8 dp gap keeps the name from touching the icon.
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = categoryName,
            style = TextStyle(
                color = MaterialTheme.extendedColors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
