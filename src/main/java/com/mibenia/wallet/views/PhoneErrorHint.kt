/*
 * Picks one hint line for the phone field from viewModel.phone, testing the cases in order: empty,
 * not starting with "09", and otherwise a message formatted with the current length. All three
 * Texts share the same 33dp start padding, 4dp top padding, hint colour and 14sp size, so only the
 * wording changes.
 */
package com.mibenia.wallet.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R
import com.mibenia.wallet.vm.LinkWithdrawAccountVM

@Composable
internal fun PhoneErrorHint(viewModel: LinkWithdrawAccountVM) = when {
    viewModel.phone.isEmpty() -> Text(
        text = stringResource(R.string.empty_hint),
        modifier = Modifier.padding(
            start = 33.dp,
            top = 4.dp
        ),
        color = MaterialTheme.getExtendedColors().hintText,
        fontSize = 14.sp
    )

    // Reached only for non-empty input. For example, "0812" shows error2, while "0912345" falls
    // through to error3 with 7 as its format argument.
    viewModel.phone.startsWith("09").not() -> Text(
        text = stringResource(R.string.input_phone_content_error2),
        modifier = Modifier.padding(
            start = 33.dp,
            top = 4.dp
        ),
        color = MaterialTheme.getExtendedColors().hintText,
        fontSize = 14.sp
    )

    else -> Text(
        text = stringResource(
            R.string.input_phone_content_error3,
            viewModel.phone.length
        ),
        modifier = Modifier.padding(
            start = 33.dp,
            top = 4.dp
        ),
        color = MaterialTheme.getExtendedColors().hintText,
        fontSize = 14.sp
    )
}
