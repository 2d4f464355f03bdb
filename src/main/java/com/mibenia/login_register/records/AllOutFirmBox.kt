/*
 * Builds the content lambda for a selector box: a fixed 164×40 dp row with rounded corners and the
 * theme's selector background, holding the chosen "all out" firm on the left and a down-arrow icon
 * on the right. SpaceBetween spreads the two apart, and vertical centering lines them up. It reads
 * vm.selectedAllOut each time the lambda composes. Because it returns a BoxScope lambda instead of
 * drawing directly, a caller can hand it to a box as that box's content slot.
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

// Content of the ThrottleClickableBox that shows the selected "all out" firm.
internal fun allOutFirmBoxContent(vm: FundsDetailsVM): @Composable BoxScope.() -> Unit = {
    Row(
        modifier = Modifier
            .size(164.dp, 40.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.selectorBackground)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no selection it shows the localized "all out" label, otherwise the firm name. The
        // property is read twice, so the safe call and the empty-string fallback cover a null on
        // the second read.
        Text(
            text = if (vm.selectedAllOut == null) stringResource(id = R.string.all_out)
            else vm.selectedAllOut?.firmName ?: "",
            color = MaterialTheme.extendedColors.primaryText,
            fontSize = 16.sp,
            fontWeight = FontWeight(700)
        )

        // This is a fixed 20 dp icon, and it is the same for every state.
        Image(
            painter = painterResource(id = R.mipmap.down_arrow),
            contentDescription = "down_arrow",
            modifier = Modifier.size(20.dp),
        )
    }
}
