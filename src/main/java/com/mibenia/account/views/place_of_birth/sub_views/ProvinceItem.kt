/*
 * Draws one row of the province list. The row shows the name, in bold with the selected color and
 * a check image when its id matches vm.provinceSelected, and in plain text otherwise. A divider
 * follows every row except the last one of vm.currentProvinces, which index is used to detect.
 */
package com.mibenia.account.views.place_of_birth.sub_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.model.acount.Province
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.Divider
import com.mibenia.game.R

@Composable
internal fun ProvinceItem(index : Int, vm : MyDetailsVM, province : Province) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) lets the row take the height left over in the column above the divider.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = province.name,
                style = if (vm.provinceSelected != null && province.id == vm.provinceSelected!!.id) {
                    TextStyle(
                        fontSize = 14.sp,
                        color = MaterialTheme.getExtendedColors().selectedText,
                        fontWeight = FontWeight.Bold
                    )
                }else TextStyle(
                    fontSize = 14.sp,
                    color = MaterialTheme.getExtendedColors().normalText,
                    fontWeight = FontWeight.Normal
                )
            )
            // The weighted spacer pushes the check image to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            if (vm.provinceSelected != null && province.id == vm.provinceSelected!!.id) {
                Image(
                    painter = painterResource(R.mipmap.selected),
                    contentDescription = "selected",
                    modifier = Modifier.size(20.dp)
                )
            }
        }
        // Example: with 5 provinces, size - 1 is 4, so rows 0 to 3 get a divider and row 4 does
        // not.
        if (index < vm.currentProvinces.size -1){
            Divider()
        }
    }
}
