/*
 * Draws the hint line under the middle-name field, picking one of four messages from the length of
 * viewModel.middleName; it uses the same order and styling as the first-name hint.
 */
package com.mibenia.account.views

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.account.vm.FullNameVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

/**
 * Keeps no state of its own and reads middleName on each call, so the shown hint is always based
 * on the current value.
 */
internal class MiddleNameErrorText(private val viewModel: FullNameVM) {
    @Composable
    operator fun invoke() {
        // Empty is tested first, then over 40, then under 2; any other length gets the symbols
        // hint.
        val text = if (viewModel.middleName.isEmpty()) {
            stringResource(R.string.empty_hint)
        } else if (viewModel.middleName.length > 40) {
            stringResource(R.string.max_40)
        } else if (viewModel.middleName.length < 2) {
            // Because empty was tested first, this branch takes only a single character, such as
            // "J".
            stringResource(R.string.min_2)
        } else {
            // Any length from 2 to 40 falls through to here; a 15-character value gets the
            // no-symbols text.
            stringResource(R.string.no_symbols)
        }
        // Padding is 33 at the start and 4 on top, with nothing at the end or bottom.
        Text(
            text,
            modifier = Modifier.padding(start = 33.dp, top = 4.dp),
            color = MaterialTheme.getExtendedColors().hintColor,
            fontSize = 14.sp,
        )
    }
}
