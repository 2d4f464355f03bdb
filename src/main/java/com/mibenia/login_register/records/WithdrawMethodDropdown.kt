/*
 * Draws a fixed 164 by 40 dp selector pill that shows the currently chosen withdraw method label
 * next to a down arrow. It only reads from FundsDetailsVM and writes nothing back to it. Because
 * it is a BoxScope extension, it can only be called inside a Box.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM

@Composable
internal fun BoxScope.WithdrawMethodDropdown(
    viewModel: FundsDetailsVM
) {
    // The label follows viewModel.selectedWithdrawMethod, and its value is used as a string
    // resource id. The row has no click handling of its own.
    val selectedBankValue = stringResource(viewModel.selectedWithdrawMethod.value)

    // Modifier order matters here. clip comes before background, so the fill takes the 12 dp
    // rounded shape. padding comes last, so the 12 dp horizontal inset sits inside the coloured
    // area rather than around it.
    Row(
        modifier = Modifier
            .size(width = 164.dp, height = 40.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(color = MaterialTheme.extendedColors.selectorBackground)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // With SpaceBetween and exactly two children, the label is pushed to the start edge and
        // the arrow to the end edge.
        Text(
            modifier = Modifier.Companion,
            text = selectedBankValue,
            color = MaterialTheme.extendedColors.selectorText,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
        )
        Image(
            modifier = Modifier.size(20.dp),
            painter = painterResource(R.mipmap.down_arrow),
            contentDescription = "down_arrow"
        )
    }
}
