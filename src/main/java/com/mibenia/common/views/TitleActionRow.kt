/*
 * Draws a full-width title bar. A back button, the title text and an empty spacer are spread
 * across one row, which sits at the bottom of a column whose height is getVerticalPadding() plus
 * 48 dp. Back taps go through ThrottleIconButton to onClick.
 */
package com.mibenia.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.getVerticalPadding
import com.mibenia.game.R

@Composable
fun TitleBar(
    title: String,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(getVerticalPadding() + 48.dp)
            .background(color = MaterialTheme.getExtendedColors().bg),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // 返回按钮
            ThrottleIconButton(
                onClick = { onClick() },
            ) {
                // An unspecified tint draws the back icon in its own bitmap colors instead of
                // tinting it.
                Icon(
                    painter = painterResource(id = R.mipmap.ic_back),  // 返回图标
                    contentDescription = "Back",
                    tint = Color.Unspecified
                )
            }

            Text(
                text = title,
                style = TextStyle(
                    color = MaterialTheme.getExtendedColors().textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                ),
            )

            // Padding comes before size, so this spacer takes 40 dp of width and fills the
            // right-hand slot that SpaceBetween places at the far end.
            Spacer(modifier = Modifier.padding(end = 12.dp).size(28.dp))
        }

        // Keeps 12 dp between the row and the bar's bottom edge.
        Spacer(modifier = Modifier.size(12.dp))
    }
}
