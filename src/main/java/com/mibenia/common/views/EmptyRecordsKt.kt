/*
 * Draws a fixed placeholder for an empty record list. It is a card 240dp tall, inset 12dp on each
 * side, with a centered image above a short message. The background and text colors come from the
 * theme's extended colors.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

@Composable
fun emptyRecords() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth()
            .height(240.dp)
            .clip(RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp))
            .background(MaterialTheme.getExtendedColors().cardBackground),
        verticalArrangement = Arrangement.Center
    ) {
        // The image is always drawn at 100dp, whatever the size of its source. Accessibility
        // services read this literal description, not a localized string.
        Image(
            painter = painterResource(R.mipmap.no_records_data),
            contentDescription = "noRecordsData",
            modifier = Modifier.size(100.dp)
        )
        // The message uses 12sp text in the secondary text color, so it reads as muted against the
        // card.
        Text(
            text = stringResource(R.string.no_records),
            fontSize = 12.sp,
            color = MaterialTheme.getExtendedColors().secondaryText
        )
    }
}
