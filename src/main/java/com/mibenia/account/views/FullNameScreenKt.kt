/*
 * Builds a screen for editing first, middle and last names, reading and writing each field's text,
 * edited flag and validity on the Hilt-provided FullNameVM. Typing in a field sets its edited flag
 * and its value, and an error hint appears under the field only once it has been edited and is
 * invalid. The middle-name field is enabled only while isHasNotMiddleName is true. Confirm's
 * enabled state comes from the three validity flags. A successful save posts a success event on
 * the view model's event bus and navigates back, which removes the screen from composition and
 * runs the reset effect.
 */
package com.mibenia.account.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.NavigationEvent
import com.mibenia.account.vm.FullNameVM
import com.mibenia.common.theme.extended
import com.mibenia.common.utils.UiEvent
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.TextInputField
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R
import resources.StringResources

@Composable
fun FullNameScreen(navActions: w2_2) {
    // hiltViewModel takes the instance from the current ViewModelStoreOwner, so recompositions get
    // the same vm and the remember keys below stay stable.
    val vm = hiltViewModel<FullNameVM>()

    // Keyed on vm, so the reset runs once when this screen leaves composition, or again if a
    // different vm instance replaces it.
    DisposableEffect(vm) {
        FullNameReset(vm)
    }

    // Remembered per navActions so TitleBar gets the same lambda on every recomposition. The
    // trailing Unit makes the lambda return Unit whatever navActions itself returns.
    val back = remember(navActions) {
        {
            navActions(NavigationEvent.Back)
            Unit
        }
    }
    Column(
        Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.extended.background)
    ) {
        TitleBar(stringResource(R.string.full_name), back)
        Text(
            text = stringResource(R.string.first_name),
            style = TextStyle(fontSize = 14.sp, color = MaterialTheme.extended.textColor),
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp, end = 12.dp)
        )
        // The edited flag is set in the same call that stores the value, so the hint condition
        // below can become true from the first change. The lambda is remembered per vm, so the
        // input field is not handed a new callback on each recomposition.
        val onFirstNameChanged =
            remember(vm) { { value: String -> vm.firstNameEdit = true; vm.firstName = value } }
        TextInputField(
            value = vm.firstName,
            onValueChange = onFirstNameChanged,
            modifier = Modifier
                .padding(start = 12.dp, top = 8.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            label = stringResource(R.string.enter_first_name),
            trailingIcon = {
                FirstNameClearButton(vm)
            },
            showSuffix = true,
            suffix = {
                if (vm.firstNameEdit && !vm.isFirstNameValid) {
                    // Both conditions must hold. A field that starts out invalid shows no hint
                    // until the user changes it, and a field that has been edited shows the hint
                    // only while it is invalid.
                    Text(
                        stringResource(R.string.please_enter_your_first_name),
                        fontSize = 10.sp,
                        style = TextStyle(color = MaterialTheme.extended.accent2Color)
                    )
                }
            }
        )
        Text(
            text = stringResource(R.string.middle_name),
            style = TextStyle(fontSize = 14.sp, color = MaterialTheme.extended.textColor),
            modifier = Modifier
                .padding(start = 12.dp, top = 10.dp, end = 12.dp)
        )
        val onMiddleNameChanged =
            remember(vm) { { value: String -> vm.middleNameEdit = true; vm.middleName = value } }
        // isHasNotMiddleName both enables this field and picks its hint: enter_middle_name when
        // the flag is true, null_ when it is false. The checkbox shows the same flag and flips it
        // through CheckedSetter.
        TextInputField(
            value = vm.middleName,
            onValueChange = onMiddleNameChanged,
            modifier = Modifier
                .padding(start = 12.dp, top = 8.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            label = stringResource(
                if (vm.isHasNotMiddleName) R.string.enter_middle_name else R.string.null_
            ),
            trailingIcon = {
                ThrottleClickableBox(onClick = remember(vm) { FullNameClearCallback(vm, 3) }) {
                    FullNameComposables.clearIconLambda2()
                }
            },
            enabled = vm.isHasNotMiddleName,
            leadingIcon = {
                NoMiddleNameCheckbox(vm)()
            },
            showSuffix = true,
            suffix = {
                if (vm.middleNameEdit && !vm.isMiddleNameValid) {
                    // This condition ignores isHasNotMiddleName, so an edited, invalid middle name
                    // still shows this hint after the field has been disabled.
                    Text(
                        stringResource(R.string.please_enter_your_middle_name),
                        fontSize = 10.sp,
                        style = TextStyle(color = MaterialTheme.extended.accent2Color)
                    )
                }
            }
        )
        Text(
            text = stringResource(R.string.last_name),
            style = TextStyle(fontSize = 14.sp, color = MaterialTheme.extended.textColor),
            modifier = Modifier
                .padding(start = 12.dp, top = 10.dp, end = 12.dp)
        )
        val onLastNameChanged =
            remember(vm) { { value: String -> vm.lastNameEdit = true; vm.lastName = value } }
        TextInputField(
            value = vm.lastName,
            onValueChange = onLastNameChanged,
            modifier = Modifier
                .padding(start = 12.dp, top = 8.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            label = stringResource(R.string.enter_last_name),
            trailingIcon = {
                LastNameClearButton(vm)
            },
            showSuffix = true,
            suffix = {
                if (vm.lastNameEdit && !vm.isLastNameValid) {
                    Text(
                        stringResource(R.string.please_enter_your_last_name),
                        fontSize = 10.sp,
                        style = TextStyle(color = MaterialTheme.extended.accent2Color)
                    )
                }
            }
        )
        // Keyed on both vm and navActions, so the captured back navigation always uses the current
        // navActions.
        val confirm = remember(vm, navActions) {
            {
                // The save reads the values while the screen is still composed; only after it
                // succeeded does the screen go back, and leaving then resets the fields.
                vm.updateFullName {
                    // The success event is dispatched before the back navigation is requested, and
                    // both happen only inside the callback passed to updateFullName.
                    vm.uiEventBus.dispatch(
                        UiEvent.EditUserInfoSuccess(StringResources.getString(R.string.update_full_name))
                    )
                    navActions(NavigationEvent.Back)
                }
            }
        }
        // Middle-name validity counts only while isHasNotMiddleName is true. For example, with
        // first and last names valid and the flag false, the result is true whatever the middle
        // name holds. With the flag true and an invalid middle name, the result is false.
        val enableSave =
            vm.isFirstNameValid && vm.isLastNameValid && (!vm.isHasNotMiddleName || vm.isMiddleNameValid)
        LabelButton(
            label = stringResource(R.string.confirm),
            enabled = enableSave,
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp, end = 12.dp)
                .fillMaxWidth(),
            onClick = confirm
        )
    }
}
