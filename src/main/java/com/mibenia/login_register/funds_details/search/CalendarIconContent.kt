/*
 * Lays out one date choice as a horizontal row, with the choice's name as chip text at the start
 * and a 22 dp calendar image at the end, pushed to opposite edges of whatever box hosts it.
 */
package com.mibenia.login_register.funds_details.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.DateToChoice

// Content of a date choice chip: the choice's label with a calendar icon at the end.
@Composable
internal fun CalendarIconContent(
    choice: DateToChoice,
) {
    // Padding comes before fillMaxSize, so the row fills the parent minus a 12 dp inset on each
    // side; SpaceBetween then needs that full width to put the text and the icon at the two ends.
    Row(
        modifier = Modifier.padding(horizontal = 12.dp).fillMaxSize(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the choice's name is shown, in weight 600 (semi-bold) chip-coloured text.
        Text(
            choice.name,
            color = MaterialTheme.extendedColors.chipText,
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
        )
        Image(
            painterResource(R.mipmap.calander),
            contentDescription = "calendar",
            modifier = Modifier.size(22.dp),
        )
    }
}
