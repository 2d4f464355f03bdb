/*
 * Draws one withdrawal channel as a row: a 12 dp gap, the bank's 28 dp logo, an 8 dp gap, the
 * bank's name and another 12 dp gap. The row fills the height of the box it is placed in and
 * centres its children vertically. selected changes only the colour of the name.
 */
package com.mibenia.wallet.views.wallet_route_sub_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.model.Bank
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.BankLogoMapper

/**
 * 渲染單個出款類型（圖標 + 名稱）
 */
internal class WithdrawTypeItem(
    val bank: Bank,
    val selected: Boolean
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        val horizontalAlignmentVal = Alignment.CenterVertically
        val modifierVal = Modifier
        val sizeFillElement = modifierVal.fillMaxHeight()

        // 建立橫向排列的佈局節點
        Row(sizeFillElement, verticalAlignment = horizontalAlignmentVal) {
            // The same 12 dp spacing opens and closes the row, so the content sits between equal
            // side margins.
            val spacing = 12.dp
            Spacer(modifierVal.width(spacing))

            // 圖標
            val imageId = BankLogoMapper.getBankLogoRes(bank.name ?: "")
            // The logo resource comes from BankLogoMapper, keyed by the bank name. A null name is
            // passed as an empty string, the same fallback the name text uses.
            Image(
                painterResource(imageId),
                "withdraw_type",
                modifierVal.size(28.dp)
            )

            // 間距
            Spacer(modifierVal.width(8.dp))

            // 名稱
            val bankName = bank.name ?: ""
            val fontSizeName = 14.sp

            // 選中與未選中使用不同的文字顏色
            val selectedColor = if (selected) {
                // The name of a selected item takes the selectorBg colour, and an unselected one
                // uses textPrimary.
                MaterialTheme.getExtendedColors().selectorBg
            } else {
                MaterialTheme.getExtendedColors().textPrimary
            }

            Text(
                bankName,
                color = selectedColor,
                fontSize = fontSizeName
            )

            // 間距
            Spacer(modifierVal.width(spacing))
        }
    }
}
