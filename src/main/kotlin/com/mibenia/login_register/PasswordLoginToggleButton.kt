/*
 * Draws a bold, link-coloured label with uneven vertical padding, whose wording follows the view
 * model's showPasswordLogin flag on each recomposition.
 */
package com.mibenia.login_register

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R
import com.mibenia.login_register.vm.LoginRouteViewModel

internal class PasswordLoginToggleButton(
    private val viewModel: LoginRouteViewModel
) {
    @Composable
    operator fun invoke() {
        // When showPasswordLogin is true the go_to_register_login string is shown; otherwise
        // go_to_password_login.
        val text = stringResource(if (viewModel.showPasswordLogin) R.string.go_to_register_login else R.string.go_to_password_login)
        val fontSize = 14.sp
        val textColor = MaterialTheme.getExtendedColors().linkText
        // FontWeight(700) is the bold weight.
        val style = TextStyle(color = textColor, fontSize = fontSize, fontWeight = FontWeight(700))
        // There is 12 of padding above the label and 17 below it.
        val modifier = Modifier.padding(top = 12.dp, bottom = 17.dp)
        Text(text, modifier, style = style)
    }
}
