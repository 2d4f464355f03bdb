/*
 * Shows a single field for entering a four-digit zip code, backed by a Hilt-provided MyDetailsVM,
 * with a confirm button that stays disabled until the value matches. Typing sets zipCodeEdit and
 * truncates the text to four characters. The error suffix appears only after the first edit, so an
 * untouched empty field shows no error. Confirming hands the address type, view model and
 * navController to AddressSubmitActions with index 1.
 */
package com.mibenia.account.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import app.navigation.AddressType

import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.TextInputField
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R

@Composable
fun ZipCodeScreen(
    addressType: AddressType,
    navController: w2_2
) {
    val viewModel = hiltViewModel<MyDetailsVM>()

    // Keyed on Unit, the effect runs once while the screen stays composed; the
    // ZipCodeClearCallback it returns is the effect's dispose result, run when the screen leaves
    // composition.
    DisposableEffect(Unit) {
        ZipCodeClearCallback(viewModel)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.extendedColors.accountScreenBackground)
    ) {
        TitleBar(
            title = stringResource(R.string.zip_code),
            onClick = AccountActionLambda(navController, 7)
        )
        Text(
            text = stringResource(R.string.zip_code),
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp),
            style = TextStyle(
                fontSize = 14.sp,
                color = MaterialTheme.extendedColors.white,
            )
        )
        TextInputField(
            value = viewModel.zipCode,
            onValueChange = { newZipCode ->
                viewModel.zipCodeEdit = true
                viewModel.zipCode = newZipCode.take(4)
            },
            modifier = Modifier
                .padding(start = 12.dp, top = 8.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            label = stringResource(R.string.zip_code),
            // A zip code is exactly four digits
            showSuffix = viewModel.zipCodeEdit &&
                    !Regex("^\\d{4}$").matches(viewModel.zipCode),
            suffix = {
                ZipCodeErrorText(viewModel)()
            },
            trailingIcon = {
                TopBarContent(viewModel)
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
        )
        LabelButton(
            label = stringResource(id = R.string.confirm),
            enabled = Regex("^\\d{4}$").matches(viewModel.zipCode),
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp, end = 12.dp)
                .fillMaxWidth(),
            onClick = AddressSubmitActions(addressType, viewModel, navController, 1)
        )
    }
}
