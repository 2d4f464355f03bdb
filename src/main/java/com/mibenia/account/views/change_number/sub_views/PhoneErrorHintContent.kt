/*
 * Shows one error hint under the phone field, chosen from the view model's step and phoneNumber on
 * each recomposition. Nothing renders in the Verify step. Otherwise the checks run in order: empty
 * input, a missing 09 prefix, then a length message.
 */
package com.mibenia.account.views.change_number.sub_views

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.account.vm.ChangePhoneNumberVM
import com.mibenia.account.views.change_number.ChangeNumberStep
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

@Composable
internal fun PhoneErrorHintContent(vm: ChangePhoneNumberVM) {
    if (vm.step == ChangeNumberStep.Verify) {
        // No hint is shown during the verify step.
    } else if (vm.phoneNumber.length == 0) {
        Text(
            text = stringResource(R.string.empty_hint),
            modifier = Modifier.padding(start = 33.dp, top = 4.dp),
            color = MaterialTheme.extendedColors.errorText,
            fontSize = 14.sp
        )
    } else if (!vm.phoneNumber.startsWith("09")) {
        // Any non-empty number that does not start with 09, such as 9123, lands here.
        Text(
            text = stringResource(R.string.input_phone_content_error2),
            modifier = Modifier.padding(start = 33.dp, top = 4.dp),
            color = MaterialTheme.extendedColors.errorText,
            fontSize = 14.sp
        )
    } else {
        // Reached for any non-empty number starting with 09. The length fills the format argument,
        // so 09123 yields 5.
        Text(
            text = stringResource(R.string.input_phone_content_error3, vm.phoneNumber.length),
            modifier = Modifier.padding(start = 33.dp, top = 4.dp),
            color = MaterialTheme.extendedColors.errorText,
            fontSize = 14.sp
        )
    }
}
