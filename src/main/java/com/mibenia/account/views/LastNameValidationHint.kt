/*
 * Chooses one error line from the last name's length alone, checked in a fixed order, and always
 * draws it. Length 0 gives empty_hint, above 40 gives max_40, and 1 gives min_2. Any other length,
 * for example 5, gives no_symbols.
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

@Composable
fun LastNameValidationHint(
    vm: FullNameVM,
) {
    // Emptiness is tested first, so the later "< 2" branch never sees a length of 0.
    if (vm.lastName.length == 0) {
        val text = stringResource(R.string.empty_hint)
        Text(
            text,
            modifier = Modifier.padding(start = 33.dp, top = 4.dp),
            color = MaterialTheme.getExtendedColors().errorText,
            fontSize = 14.sp,
        )
    } else if (vm.lastName.length > 40) {
        val text_1 = stringResource(R.string.max_40)
        Text(
            text_1,
            modifier = Modifier.padding(start = 33.dp, top = 4.dp),
            color = MaterialTheme.getExtendedColors().errorText,
            fontSize = 14.sp,
        )
    } else if (vm.lastName.length < 2) {
        // Only a length of exactly 1 reaches this branch.
        val text_2 = stringResource(R.string.min_2)
        Text(
            text_2,
            modifier = Modifier.padding(start = 33.dp, top = 4.dp),
            color = MaterialTheme.getExtendedColors().errorText,
            fontSize = 14.sp,
        )
    } else {
        // Lengths 2 to 40 land here without any look at the characters, so this text appears
        // whenever the hint is shown for such a name.
        val text_3 = stringResource(R.string.no_symbols)
        Text(
            text_3,
            modifier = Modifier.padding(start = 33.dp, top = 4.dp),
            color = MaterialTheme.getExtendedColors().errorText,
            fontSize = 14.sp,
        )
    }
}
