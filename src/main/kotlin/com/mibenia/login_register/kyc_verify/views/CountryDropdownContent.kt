/*
 * Returns a box-scoped composable lambda for the nationality field that shows the chosen country's
 * name, or the nationality prompt when none is chosen. It uses a ValueItem marked as required,
 * with a down-arrow icon and 12-size value text.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.ValueItem
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

internal fun CountryDropdownContent(
    viewModel: KycVerifyFillInfoVM
): @Composable BoxScope.() -> Unit {
    return {
        val modifier = Modifier.fillMaxSize()
        // This is true exactly when no country is chosen, the same test that picks the prompt
        // below, so ValueItem's flag and its label agree.
        val emptyLabel =
            viewModel.selectedCountry == null
        val textStyle = TextStyle(
            color = MaterialTheme.getExtendedColors().valueText,
            fontSize = 12.sp
        )
        val valueLabel: String = if (viewModel.selectedCountry == null) {
            stringResource(com.mibenia.game.R.string.nationality)
        } else {
            // A selected country whose name is null shows as empty text.
            viewModel.selectedCountry?.name ?: ""
        }
        ValueItem(
            modifier,
            emptyLabel,
            valueLabel,
            trailingIcon = com.mibenia.game.R.mipmap.down_arrow,
            selectedTextStyle = textStyle,
            showNecessary = true,
        )
    }
}
