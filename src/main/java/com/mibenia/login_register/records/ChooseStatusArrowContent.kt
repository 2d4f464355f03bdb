/*
 * Draws a rounded 164×40 dp selector chip that shows the currently chosen status label, followed
 * by a down-arrow icon. It reads only viewModel.selectedChooseStatus and handles no clicks itself.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM

@Composable
internal fun BoxScope.ChooseStatusArrowContent(viewModel: FundsDetailsVM) {
    // The clip is applied before the background, so the fill takes the 12 dp rounded corners. The
    // padding comes after the background, so the 12 dp horizontal inset sits inside the colored
    // area.
    Row(
        modifier = Modifier
            .size(164.dp, 40.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.primaryColor, RectangleShape)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        content = {
            Text(
                text = stringResource(viewModel.selectedChooseStatus.itemName),
                color = MaterialTheme.extendedColors.primaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight(700)
            )
            Image(
                painter = painterResource(R.mipmap.down_arrow),
                contentDescription = "down_arrow",
                modifier = Modifier.size(20.dp)
            )
        }
    )
}
