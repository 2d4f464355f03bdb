/*
 * Draws a 164x40dp rounded box that shows the chosen status label, with a 20dp down arrow at its
 * right edge. The label is bold 16sp text in primaryText. Its text comes from
 * vm.selectedChooseStatus.itemName, which is used as a string resource id.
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

internal class ChooseStatusBox(val vm: FundsDetailsVM) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        val modifier = Modifier
        // The same 12dp is used for the clip corners and as the horizontal padding.
        val cornerRadius = 12.dp
        // The clip comes before the background in the chain. So the inputBackground fill is cut to
        // the 12dp rounded corners, even though it is drawn with RectangleShape.
        val clipped = modifier.size(164.dp, 40.dp).clip(RoundedCornerShape(cornerRadius))
        val theme = MaterialTheme
        val rowModifier = clipped
            .background(theme.extendedColors.inputBackground, RectangleShape)
            .padding(horizontal = cornerRadius)
        // SpaceBetween pushes the label to the left padding edge and the arrow to the right one,
        // each 12dp in from its side.
        Row(rowModifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // The label is looked up from vm.selectedChooseStatus.itemName on every pass, so it
            // tracks that value.
            val statusText = stringResource(vm.selectedChooseStatus.itemName)
            Text(statusText, color = theme.extendedColors.primaryText, fontSize = 16.sp, fontWeight = FontWeight(700))
            // modifier is the bare Modifier, so the arrow gets only its 20dp size and none of the
            // box's clip or padding.
            Image(painterResource(R.mipmap.down_arrow), "down_arrow", modifier.size(20.dp))
        }
    }
}
