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
import com.mibenia.common.extend.findActivity
import com.mibenia.common.model.CheckScanIDResultResponse
import com.mibenia.common.theme.appColors
import com.mibenia.common.views.BottomDialog
import com.mibenia.common.views.Checkbox
import com.mibenia.common.views.ColumnAlphaScaleItem
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.ShowContainerDialog
import com.mibenia.common.views.TextInputField
import com.mibenia.common.views.TitleActionRow
import com.mibenia.common.views.ValueItem
import com.mibenia.game.R
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

@Composable
fun KycVerifyFillInfoContent(
    transactionId: String,
    response: CheckScanIDResultResponse?,
    idType: String,
    onSwitch: w2_2?,
    vm: KycVerifyFillInfoVM = hiltViewModel(),
) {
    // Each dialog shows only while its VM flag is true, and dismissing it clears that flag. The
    // field rows below open these dialogs by setting the same flags.
    if (vm.showCountryBottomDialog) {
        BottomDialog({ vm.showCountryBottomDialog = false }, null) { }
    }

    if (vm.showWorkBottomDialog) {
        BottomDialog({ vm.showWorkBottomDialog = false }, null) { }
    }

    if (vm.showSourceOfIncomeBottomDialog) {
        BottomDialog({ vm.showSourceOfIncomeBottomDialog = false }, null) { }
    }

    val context = LocalContext.current
    // The activity is looked up again only when the context instance changes.
    val activity = remember(context) { context.findActivity() }

    if (vm.showYoungerDialog) {
        ShowContainerDialog(onDismiss = {
            vm.showYoungerDialog = false
        }) { }
    }

    if (vm.showNDRPDialog) {
        ShowContainerDialog(onDismiss = {
            vm.showNDRPDialog = false
        }) { }
    }

    if (vm.showBirthdayBottomDialog) {
        BottomDialog({ vm.showBirthdayBottomDialog = false }, null) { }
    }

    // The effect is keyed on Unit, so it runs on entering composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        vm.onFetchKycInfo()
    }

    // Fill the form from the scan result once
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, a later change to response while the screen stays
        // composed does not refill the form.
        vm.initInfo(response)
    }

    DisposableEffect(Unit) {
        // VM state is cleared when this screen leaves composition, so a later visit does not start
        // with these field values.
        onDispose { vm.reset() }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.appColors.background),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        TitleActionRow(stringResource(id = R.string.kyc_verify)) {
            // When onSwitch is null, the back action does nothing.
            onSwitch?.popBackStack()
        }

        SectionTitle(stringResource(id = R.string.id_type))

        ValueItem(
            Modifier.fillMaxWidth(),
            true,
            idType,
            R.mipmap.id_type
        )

        SectionTitle(stringResource(id = R.string.name))

        TextInputField(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            text = vm.firstName,
            onValueChange = { vm.firstName = it },
            placeholder = { }
        )

        TextInputField(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            text = if (vm.middleName.isBlank() && !vm.isMiddleNameEdite) "N/A" else vm.middleName,
            onValueChange = { vm.middleName = it },
            placeholder = { }
        )

        TextInputField(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            text = vm.lastName,
            onValueChange = { vm.lastName = it },
            placeholder = { }
        )

        SectionTitle(stringResource(id = R.string.birthday))

        ColumnAlphaScaleItem(
            onClickAction = {
                vm.showBirthdayBottomDialog = true
            }
        ) {

        }

        Row(
            modifier = Modifier.padding(start = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This box and the next one form an exclusive pair driven by isMale. Tapping the
            // already-checked box sets the same value again, so exactly one box is always checked.
            Checkbox(
                modifier = Modifier.height(24.dp),
                isChecked = vm.isMale,
                onChangeAction = {
                    vm.isMale = true
                },
            ) {

            }

            Spacer(Modifier.width(100.dp))

            Checkbox(
                modifier = Modifier.height(24.dp),
                isChecked = !vm.isMale,
                onChangeAction = {
                    vm.isMale = false
                },
            ) {

            }
        }

        SectionTitle(stringResource(id = R.string.additional_information))

        TextInputField(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            text = vm.placeOfBirth,
            onValueChange = { vm.placeOfBirth = it },
        )

        TextInputField(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            text = vm.currentHomeAddress,
            onValueChange = { vm.currentHomeAddress = it },
        )

        TextInputField(
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            text = vm.permanentHomeAddress,
            onValueChange = { vm.permanentHomeAddress = it },
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            ColumnAlphaScaleItem(
                Modifier
                    .weight(1f)
                    .fillMaxSize(),
                onClickAction = {
                    vm.showSourceOfIncomeBottomDialog = true
                }
            ) {

            }

            ColumnAlphaScaleItem(
                Modifier
                    .weight(1f)
                    .fillMaxSize(),
                onClickAction = {
                    vm.showWorkBottomDialog = true
                }
            ) {

            }
        }

        ColumnAlphaScaleItem(
            Modifier
                .fillMaxWidth()
                .height(44.dp),
            onClickAction = {
                vm.showCountryBottomDialog = true
            }
        ) {

        }

        // The weighted spacer takes the leftover height, which pins the confirm button to the
        // bottom of the column.
        Spacer(Modifier.weight(1f))

        LabelButton(
            stringResource(id = R.string.confirm),
            vm.selectedSalarySource != null && vm.selectedWork != null && vm.selectedCountry != null && vm.firstName.isNotBlank()
                    && vm.lastName.isNotBlank() && vm.placeOfBirth.isNotBlank() && vm.currentHomeAddress
                .isNotBlank() && vm.permanentHomeAddress.isNotBlank()
                    && vm.birthday.isNotBlank(),
            Modifier.padding(start = 12.dp, end = 12.dp, bottom = 20.dp)
        ) {
            // The scan response and transaction id go to the VM unchanged, together with onSwitch.
            vm.onSubmit(transactionId, response, onSwitch)
        }
    }
}

/**
 * Every section title is drawn with the required-field marker, including the additional
 * information section.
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
