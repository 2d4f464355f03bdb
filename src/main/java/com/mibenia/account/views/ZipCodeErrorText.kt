/*
 * Shows one error line under the zip code field. It chooses the empty-input hint or the zip code
 * error string by whether the view model's zipCode is empty.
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
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

internal class ZipCodeErrorText (private val viewModel: MyDetailsVM)  {
    @Composable
    operator fun invoke(
    ){
        // Only emptiness is tested here. Any non-empty value, even a single character, gets the
        // zip_code_error text, and the value's format is not checked in this composable.
        if (viewModel.zipCode.isEmpty()){
            Text(
                text = stringResource(R.string.empty_hint),
                modifier = Modifier.padding(start = 33.dp, top = 4.dp),
                color = MaterialTheme.getExtendedColors().errorText,
                fontSize = 14.sp
            )
        }else{
            // Only the string resource changes between the two branches.
            Text(
                text = stringResource(R.string.zip_code_error),
                modifier = Modifier.padding(start = 33.dp, top = 4.dp),
                color = MaterialTheme.getExtendedColors().errorText,
                fontSize = 14.sp
            )
        }
    }
}
