/*
 * Draws a header row with a pill-shaped balance capsule, then a search box and a back button. The
 * capsule shows a money icon, the formatted balance, a press-scale area and a small "+" button.
 * The balance is read from the ConfigViewModel each time this composable runs. Both capsule
 * controls pass their clicks to ConfigViewModelActions, built from that same view model with
 * different integer codes. Search taps go to the caller's onSearch lambda.
 */
package com.mibenia.common.views.common_header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.model.ConfigViewModel
import com.mibenia.common.model.ConfigViewModelActions
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.BackButton
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.PressScale
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import java.text.DecimalFormat

@Composable
fun BalanceSearchRow(
    vm: ConfigViewModel,
    onSearch: () -> Unit
) {
    Row(
        modifier = Modifier.padding(end = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // RoundedCornerShape(100) takes a percentage, so at the 36dp height each corner radius is
        // 18dp and the capsule has fully round ends whatever its width.
        Row(
            modifier = Modifier
                .height(36.dp)
                .clip(shape = RoundedCornerShape(100))
                .background(MaterialTheme.getExtendedColors().balanceBackground)
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.mipmap.money_balance),
                contentDescription = "moneyBalance",
                modifier = Modifier.size(16.dp)
            )
            // The pattern always shows two decimals and groups thousands, using the default
            // locale's symbols: 1234567.5 becomes "1,234,567.50" in an English locale and 0
            // becomes "0.00"; extra digits are rounded with DecimalFormat's default half-even
            // mode.
            Text(
                text = DecimalFormat("###,##0.00").format(vm.balance),
                modifier = Modifier.padding(horizontal = 5.dp),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700),
                    color = MaterialTheme.getExtendedColors().balanceText

                )
            )
            // Tapping this box refreshes the balance; the "+" button opens the wallet on its
            // deposit tab.
            PressScale(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp),
                onClick = ConfigViewModelActions(vm, 2)
            )
            LabelButton(
                "+",
                true,
                width = 20.dp,
                height = 20.dp,
                shape = RoundedCornerShape(4.dp),
                onClick = ConfigViewModelActions(vm, 3)
            )
        }
        // The icon drawn in this throttled box comes from SearchIconHolder rather than being built
        // here.
        ThrottleClickableBox (
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .size(32.dp),
            onClick = { onSearch() },
            content = SearchIconHolder.content,
        )
        BackButton { }
    }
}
