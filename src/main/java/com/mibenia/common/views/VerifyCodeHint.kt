/*
 * Returns a composable lambda that shows an error-colored message with a 16dp start and 4dp top
 * inset, reading the view model's current verification code each time it composes.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.vm.VerificationViewModel
import com.mibenia.game.R
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

fun VerifyCodeHint(viewModel: VerificationViewModel): @Composable () -> Unit = {
    if (viewModel.verifyDigitCode.isEmpty()) {
        // An empty code shows the empty-field hint; any other code shows the
        // input_verify_code_error message, formatted with the number of characters entered.
        Text(
            stringResource(R.string.empty_hint),
            modifier = Modifier.padding(start = 16.dp, top = 4.dp),
            color = MaterialTheme.getExtendedColors().textError,
            fontSize = 14.sp
        )
    } else {
        Text(
            stringResource(R.string.input_verify_code_error, viewModel.verifyDigitCode.length),
            modifier = Modifier.padding(start = 16.dp, top = 4.dp),
            color = MaterialTheme.getExtendedColors().textError,
            fontSize = 14.sp
        )
    }
}
