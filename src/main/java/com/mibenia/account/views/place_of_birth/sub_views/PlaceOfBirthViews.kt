/*
 * Builds the place-of-birth sheet: a column with rounded top corners, a 48dp header, and a list
 * below it that scrolls past a height cap. When composed for a view model, it first runs the
 * default country selection. The header title switches between province and city text based on
 * selectedPlaceOfBirthStep. The close action and the list content are helper objects, each
 * remembered per view model.
 */
package com.mibenia.account.views.place_of_birth.sub_views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.account.views.MyDetailsCallbacks
import com.mibenia.account.views.my_details.sub_dialog.MyDetailsDialogActions
import com.mibenia.account.views.place_of_birth.PlaceOfBirthStep
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

@Composable
fun PlaceOfBirthContent(vm: MyDetailsVM) {
    // Keyed on vm, so the default selection runs when the sheet enters composition and runs again
    // only if a different view model is passed.
    LaunchedEffect(vm) { DefaultCountrySelector.select(vm) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(MaterialTheme.extendedColors.sheetBackground)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(MaterialTheme.extendedColors.headerBackground),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This 1dp spacer gives SpaceBetween a first child, so the title sits in the middle
            // slot and the close button at the far end.
            Spacer(Modifier.size(1.dp))
            val selectedPlaceOfBirthStep = vm.selectedPlaceOfBirthStep
            // Only the Province step shows the province title; every other step shows the city
            // title.
            val provinceText = if(selectedPlaceOfBirthStep == PlaceOfBirthStep.Province){
                stringResource(R.string.province)
            }else{
                stringResource(R.string.city)
            }
            val suspendTextStyle = TextStyle(
                color = MaterialTheme.extendedColors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight(700)
            )
            Text(
                text = provinceText,
                style = suspendTextStyle
            )
            // Remembered per view model, so recompositions reuse one action object for the close
            // button.
            val invokeMyDetailsDialogActions = remember(vm) { MyDetailsDialogActions(vm, 13) }
            ThrottleClickableBox(onClick = { invokeMyDetailsDialogActions.invoke() }) {
                CloseIconHolder.closeIcon(this)
            }
        }
        // Remembered per view model; this object fills the LazyColumn's list scope with the items.
        val provincesList = remember(vm) { MyDetailsCallbacks(vm, 17) }
        // The list grows with its content up to 440dp and scrolls beyond that.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 440.dp),
            content = { provincesList(this) }
        )
    }
}
