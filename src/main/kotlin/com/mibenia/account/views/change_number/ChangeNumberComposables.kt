/*
 * Provides a customer-service pill: a themed 179 by 40 rounded row with an icon at the start and a
 * label centred in the space after it. Because it is a BoxScope lambda, it can be placed into any
 * box.
 */
package com.mibenia.account.views.change_number

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.common.theme.appColors
import com.mibenia.game.R

/** 页面通用组件（footer 客服按钮等），与状态无关 */
object ChangeNumberComposables {
    val customerServiceLambda: @Composable BoxScope.() -> Unit = {
        Row(
            modifier = Modifier
                .width(179.dp)
                .height(40.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.appColors.buttonBackground, RectangleShape),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The start padding sits outside the size, so the icon takes 42 of the 179 width: 15
            // of inset and 27 of image.
            Image(
                painterResource(R.mipmap.custom_service),
                "customerServiceIcon",
                Modifier
                    .padding(start = 15.dp)
                    .size(27.dp),
            )
            // This spacer and the one after the text share the leftover width equally: with a 79
            // wide label, 179 - 42 - 79 = 58 leaves 29 on each side.
            Spacer(Modifier.weight(1f))
            Text(
                stringResource(R.string.customer_service),
                style = TextStyle(
                    color = MaterialTheme.appColors.primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(600),
                ),
            )
            // Without this second spacer, the label would sit against the right edge.
            Spacer(Modifier.weight(1f))
        }
    }
}
