/*
 * Draws the decoration around the address text field. It is a padded box that shows a hint label
 * while the view model's address is empty, and then the field's own editable text layer.
 */
package com.mibenia.account.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.account.vm.MyDetailsVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

internal class AddressFieldDecoration(private val viewModel: MyDetailsVM) {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Box(
           modifier = Modifier.padding(start = 12.dp,top=8.dp)
       ) {
           // This is read again on each recomposition. The hint disappears once the first
           // character is typed and comes back when the field is cleared.
           if (viewModel.address.isEmpty()) {
               Text(
                   text = stringResource( R.string.address),
                   color = MaterialTheme.getExtendedColors().hintText,
                   fontSize = 14.sp,
                   style = TextStyle(
                       platformStyle = PlatformTextStyle(includeFontPadding = false)
                   )
               )
           }
           // This comes after the hint so the typed text draws over it in the same Box.
           // BasicTextField needs its decoration to call this for the text and cursor to appear.
           innerTextField()
       }
    }
}
