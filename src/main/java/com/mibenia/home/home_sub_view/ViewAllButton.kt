/*
 * Draws the "all" pill shown in a category header: a theme-coloured rounded row holding a
 * localized label and an arrow icon. It takes the height of the box it is placed in, which the
 * header fixes at 28dp, and it relies on the caller for click handling.
 */
package com.mibenia.home.home_sub_view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

object ViewAllButton {

        @Composable
        fun content(scope: BoxScope) {
            // RoundedCornerShape(100) rounds each corner by 100 percent, which gives fully round
            // ends at any height. The clip comes before the background so the fill follows that
            // shape.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(100))
                    .background(MaterialTheme.getExtendedColors().GAME_VIEW_ALL_BUTTON_BG_COLOR),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The left padding of 15dp before the label is wider than the 9dp left after the
                // icon, because the icon's own bounds add visible space on the right.
                Spacer(modifier = Modifier.width(15.dp))
                Text(
                    text = stringResource(R.string.all),
                    style = TextStyle(
                        color = MaterialTheme.getExtendedColors().GAME_VIEW_ALL_BUTTON_TEXT_COLOR,
                        fontSize = 14.sp
                    )
                )
                // The icon is 20dp, which keeps it within the 28dp height the header gives the
                // button.
                Image(
                    painter = painterResource(R.mipmap.green_go),
                    contentDescription = "go",
                    modifier = Modifier.size(20.dp),
                )
                Spacer(modifier = Modifier.width(9.dp))
            }
        }
}
