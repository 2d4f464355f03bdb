/*
 * Renders a KYC form that shows the scanned ID type and collects name, birthday, gender, addresses
 * and three list choices. Every value and every open or closed flag lives in KycVerifyFillInfoVM,
 * and the UI only reads and writes that state. Text edits go through FormEventHandler with a
 * numeric code per field, while dropdown boxes only set a flag that opens a bottom sheet. On
 * entry, two effects load the options and copy data from the scan response, and on exit a
 * disposable effect runs. Confirm builds a ZolosBehindVerifyRequest from the view model and
 * navigates through onSwitch from the request's callback.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.NavigationEvent
import app.navigation.ResultStatus
import com.mibenia.common.extend.findActivity
import com.mibenia.common.model.CheckScanIDResultResponse
import com.mibenia.common.model.ZolosBehindVerifyRequest
import com.mibenia.common.theme.appColors
import com.mibenia.common.views.BottomSheet
import com.mibenia.common.views.Checkbox
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.ShowContainerDialog
import com.mibenia.common.views.TextInputField
import com.mibenia.common.views.TitleBar
import com.mibenia.common.views.ValueItem
import com.mibenia.game.R
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

/**
 * transactionId and idType go into the request unchanged. The response may be null and is passed
 * only to the prefill step. A null onSwitch makes both back and the success navigation do nothing.
 * The view model comes from Hilt unless a caller passes one.
 */
@Composable
fun KycVerifyFillInfoContent(
    transactionId: String,
    response: CheckScanIDResultResponse?,
    idType: String,
    onSwitch: w2_2?,
    vm: KycVerifyFillInfoVM = hiltViewModel(),
) {
    // Each sheet and dialog below is composed only while its view-model flag is true, and its
    // dismiss lambda sets that flag back to false, so the flag alone decides visibility. The
    // dropdown boxes further down open them by setting the same flags to true.
    if (vm.showCountryBottomDialog) {
        BottomSheet({ vm.showCountryBottomDialog = false }) { VmHostedContent(vm)() }
    }

    if (vm.showWorkBottomDialog) {
        BottomSheet({ vm.showWorkBottomDialog = false }) { FormSectionOneContent(vm)() }
    }

    if (vm.showSourceOfIncomeBottomDialog) {
        BottomSheet({ vm.showSourceOfIncomeBottomDialog = false }) { FormSectionTwoContent(vm)() }
    }

    val context = LocalContext.current
    // Keyed on context, so findActivity runs again only when the context object changes, not on
    // every recomposition.
    val activity = remember(context) { context.findActivity() }

    // Both dialogs get the remembered activity along with the view model.
    if (vm.showYoungerDialog) {
        ShowContainerDialog(onDismiss = {
            vm.showYoungerDialog = false
        }, container = kycFillInfoContent(vm, activity))
    }

    if (vm.showNDRPDialog) {
        ShowContainerDialog(onDismiss = {
            vm.showNDRPDialog = false
        }, container = FillInfoDialogContent(vm, activity))
    }

    if (vm.showBirthdayBottomDialog) {
        BottomSheet({ vm.showBirthdayBottomDialog = false }) { FillInfoScreenContent(vm)() }
    }

    // Keyed on Unit, this starts once when the screen enters composition and is cancelled when it
    // leaves; recomposition does not restart it. It runs in its own coroutine, so the prefill
    // effect below does not wait for it to finish.
    LaunchedEffect(Unit) {
        fetchFillInfoOptions(vm)(this)
    }

    // Fill the form from the scan result once
    LaunchedEffect(Unit) {
        prefillFromScanId(vm, response)(this)
    }

    // The result is cast to DisposableEffectResult because a DisposableEffect block must end with
    // one, and Compose calls it when the screen leaves composition.
    DisposableEffect(Unit) {
        // The selections are cleared when this screen leaves composition, so a later visit does not
        // start with them.
        FormEventHandler(vm, 1)(this) as DisposableEffectResult
    }

    // Children are stacked with a 10dp gap. The weighted spacer near the end takes the leftover
    // height, which pins the confirm button to the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.appColors.background),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        TitleBar(stringResource(id = R.string.kyc_verify)) {
            onSwitch?.invoke(NavigationEvent.Back)
        }

        // Each SectionTitle prefixes its label with the small required-field marker.
        SectionTitle(stringResource(id = R.string.id_type))

        // The ID type is shown read-only from the idType parameter, not from the view model.
        ValueItem(
            Modifier.fillMaxWidth(),
            true,
            idType,
            R.mipmap.id_type
        )

        SectionTitle(stringResource(id = R.string.name))

        // Each name field forwards every keystroke to FormEventHandler with its own code instead
        // of writing the view model directly, so what gets stored is decided there.
        TextInputField(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            value = vm.firstName,
            onValueChange = { FormEventHandler(vm, 3)(it) },
            leadingIcon = NameFieldLambdas.firstNameIconLambda
        )

        // When middleName is blank and isMiddleNameEdite is false, the field shows "N/A". For
        // example, an empty prefilled middle name displays "N/A", yet the request still sends the
        // empty string because it reads vm.middleName.
        TextInputField(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            value = if (vm.middleName.isBlank() && !vm.isMiddleNameEdite) "N/A" else vm.middleName,
            onValueChange = { FormEventHandler(vm, 4)(it) },
            leadingIcon = NameFieldLambdas.middleNameIconLambda
        )

        TextInputField(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            value = vm.lastName,
            onValueChange = { FormEventHandler(vm, 2)(it) },
            leadingIcon = NameFieldLambdas.lastNameIconLambda
        )

        SectionTitle(stringResource(id = R.string.birthday))

        // Tapping the birthday box only opens the birthday sheet. The chosen value is read back
        // from vm.birthday, which confirm requires to be non-blank.
        ThrottleClickableBox(
            onClick = {
                vm.showBirthdayBottomDialog = true
            },
            content = { BirthdayFieldContent(vm)(this) }
        )

        // The two checkboxes show opposite states of the single isMale flag, so exactly one is
        // checked. Tapping a box sets the flag to that box's fixed value rather than toggling it,
        // so tapping the box that is already checked changes nothing.
        Row(
            modifier = Modifier.padding(start = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                modifier = Modifier.height(24.dp),
                checked = vm.isMale,
                onCheckedChange = {
                    vm.isMale = true
                },
                w = R.mipmap.checked,
                h = R.mipmap.unchecked,
                clickable = { MaleLabelText(vm)() }
            )

            Spacer(Modifier.width(100.dp))

            Checkbox(
                modifier = Modifier.height(24.dp),
                checked = !vm.isMale,
                onCheckedChange = {
                    vm.isMale = false
                },
                w = R.mipmap.checked,
                h = R.mipmap.unchecked,
                clickable = { FemaleLabelText(vm)() }
            )
        }

        SectionTitle(stringResource(id = R.string.additional_information))

        TextInputField(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            value = vm.placeOfBirth,
            onValueChange = { FormEventHandler(vm, 5)(it) },
        )

        TextInputField(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            value = vm.currentHomeAddress,
            onValueChange = { FormEventHandler(vm, 6)(it) },
        )

        TextInputField(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            value = vm.permanentHomeAddress,
            onValueChange = { FormEventHandler(vm, 7)(it) },
        )

        // Equal weights split the row width between the income and work boxes after the 12dp gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            ThrottleClickableBox(
                Modifier
                    .weight(1f)
                    .fillMaxSize(),
                onClick = {
                    vm.showSourceOfIncomeBottomDialog = true
                },
                content = SalarySourceDropdownContent(vm)
            )

            ThrottleClickableBox(
                Modifier
                    .weight(1f)
                    .fillMaxSize(),
                onClick = {
                    vm.showWorkBottomDialog = true
                },
                content = { WorkFieldContent(vm)(this) }
            )
        }

        ThrottleClickableBox(
            Modifier
                .fillMaxWidth()
                .height(44.dp),
            onClick = {
                vm.showCountryBottomDialog = true
            },
            content = CountryDropdownContent(vm)
        )

        Spacer(Modifier.weight(1f))

        // Confirm is enabled only when income source, work and country are chosen and first name,
        // last name, place of birth, both addresses and birthday are non-blank. Middle name is not
        // required, so a blank one is sent as is.
        LabelButton(
            stringResource(id = R.string.confirm),
            vm.selectedSalarySource != null && vm.selectedWork != null && vm.selectedCountry != null && vm.firstName.isNotBlank()
                    && vm.lastName.isNotBlank() && vm.placeOfBirth.isNotBlank() && vm.currentHomeAddress
                .isNotBlank() && vm.permanentHomeAddress.isNotBlank()
                    && vm.birthday.isNotBlank(),
            Modifier.padding(start = 12.dp, end = 12.dp, bottom = 20.dp)
        ) {
            // The button is enabled only once every choice is made, so the selections are set here.
            // Male is sent as gender 1 and female as 0. A passed check goes on to the success
            // result.
            val request = ZolosBehindVerifyRequest(
                vm.firstName, vm.middleName, vm.lastName, vm.birthday, vm.selectedSalarySource!!,
                transactionId, idType, if (vm.isMale) 1 else 0, vm.selectedCountry!!, vm.selectedWork!!,
                vm.placeOfBirth, vm.currentHomeAddress, vm.permanentHomeAddress
            )
            // Navigation happens only inside the callback handed to zolosBehindVerify, so the
            // screen stays where it is until the view model invokes that callback.
            vm.zolosBehindVerify(request) {
                onSwitch?.invoke(NavigationEvent.GoToOnScan(ResultStatus.OnSuccess))
            }
        }
    }
}

/**
 * Draws a 6dp required-field marker image followed by the title in 14sp primary text, indented
 * 12dp to line up with the fields.
 */
@Composable
fun SectionTitle(title: String) {
    Row(
        modifier = Modifier.padding(start = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.mipmap.necessary),
            contentDescription = "necessary",
            modifier = Modifier.size(6.dp)
        )

        Text(
            text = title,
            style = TextStyle(
                color = MaterialTheme.appColors.textPrimary,
                fontSize = 14.sp
            ),
        )
    }
}
