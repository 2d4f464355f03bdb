/*
 * Shows the place-of-birth editor for the MyDetailsVM supplied by Hilt, driving everything through
 * that view model's observable fields. A full-width box shows the current value and, when tapped,
 * runs a remembered MyDetailsDialogActions. A bottom sheet holding the province/city picker is
 * composed only while vm.showProvinceCityBottomDialog is true. The picker's click actions move
 * vm.selectedPlaceOfBirthStep between Province and City, and Confirm becomes usable only after a
 * city is chosen, when it runs the remembered save callback.
 */
package com.mibenia.account.views.place_of_birth

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.mibenia.account.views.AccountActionLambda
import com.mibenia.account.views.MyDetailsCallbacks
import com.mibenia.account.views.my_details.sub_dialog.MyDetailsDialogActions
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.BottomSheet
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R

@Composable
fun Content(switchTab : w2_2) {
    val vm: MyDetailsVM = hiltViewModel()
    // remember(vm) keeps one callback object across recompositions and rebuilds it only when a
    // different view model instance arrives.
    val resetStep = remember(vm) { MyDetailsCallbacks(vm, 16) }
    // Keyed on vm, so the effect runs on first composition and again only if the view model
    // changes; the callback receives the effect scope, and its result must be a
    // DisposableEffectResult for the cast to succeed.
    DisposableEffect(vm) { resetStep(this) as DisposableEffectResult }
    // CityClickAction clears this flag, so picking a city removes the sheet on the next
    // recomposition.
    if (vm.showProvinceCityBottomDialog) {
        val closeSheet = remember(vm) { MyDetailsDialogActions(vm, 11) }
        BottomSheet(
            onDismiss = { closeSheet.invoke() },
            content = { PlaceOfBirthScreenContent(vm)() }
        )
    }
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.getExtendedColors().background)
    ) {
        TitleBar(
            stringResource(R.string.place_of_birth),
            onClick = remember(switchTab) { AccountActionLambda(switchTab, 25) }
        )
        Text(
            text = stringResource(R.string.place_of_birth),
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp),
            style = TextStyle(
                fontSize = 14.sp,
                color = MaterialTheme.getExtendedColors().labelText
            ),
        )
        val openSheet = remember(vm) { MyDetailsDialogActions(vm, 12) }
        ThrottleClickableBox(
            modifier = Modifier
                .padding(start = 12.dp, top = 8.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp)
                .clip(shape = RoundedCornerShape(12.dp))
                .background(MaterialTheme.getExtendedColors().inputBackground),
            onClick = { openSheet.invoke() }
        ) {
            // rememberScrollState keeps the same scroll state object across recompositions; it is
            // passed with vm to build the content, which then runs with the box's scope.
            PlaceOfBirthValueItem(vm, scrollState)(this)
        }
        val save = remember(vm, switchTab) { androidx.compose.runtime.b0_2(9, vm, switchTab) }
        // Example: tapping a province sets the step to City, which disables Confirm; tapping a
        // city then sets the step back to Province with citySelected non-null, which enables it.
        LabelButton(
            label = stringResource(R.string.confirm),
            enabled = vm.selectedPlaceOfBirthStep == PlaceOfBirthStep.Province && vm.citySelected != null,
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp, end = 12.dp)
                .fillMaxWidth(),
            onClick = { save.invoke() }
        )
    }
}
