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

/**
 * Same 164x40 layout as ChooseStatusBox, but the label comes from the selected deposit config.
 */
internal class PayeeSelectBox(val vm: FundsDetailsVM) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        val modifier = Modifier
        val cornerRadius = 12.dp
        val clipped = modifier.size(164.dp, 40.dp).clip(RoundedCornerShape(cornerRadius))
        val theme = MaterialTheme
        val rowModifier = clipped
            .background(theme.extendedColors.inputBackground, RectangleShape)
            .padding(horizontal = cornerRadius)
        Row(rowModifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // "All methods" when no deposit config is selected, else its payee name. A selected
            // config with a null payeeName shows an empty label rather than "All methods".
            val payeeText: String = if (vm.selectedDepositConfigsResponse == null) {
                stringResource(R.string.all_methods)
            } else {
                // The field is read a second time here, so if it becomes null between the two
                // reads the label is also empty.
                vm.selectedDepositConfigsResponse?.payeeName ?: ""
            }
            Text(payeeText, color = theme.extendedColors.primaryText, fontSize = 16.sp, fontWeight = FontWeight(700))
            Image(painterResource(R.mipmap.down_arrow), "down_arrow", modifier.size(20.dp))
        }
    }
}
