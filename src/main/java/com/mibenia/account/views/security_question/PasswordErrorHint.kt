/*
 * Shows at most one error line under the login password, chosen by testing viewModel.loginPassword
 * in a fixed order. The tests are: empty, outside 6..16 characters, then
 * TextUtils2.containsLetterAndDigit returning false. The first test that holds picks the string,
 * and if none holds nothing is drawn. Every message uses the errorText colour, size 14 and the
 * same modifier built with 12f and 4f.
 */
package com.mibenia.account.views.security_question

import androidx.compose.foundation.layout.z3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2

import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.TextUtils2
import com.mibenia.game.R
import res.StringResources

internal class PasswordErrorHint(
    private val viewModel: SecurityQuestionVM,
) : (y_2, Int) -> Unit {
    override fun invoke(composer: y_2, changed: Int) {
        if ((changed and 3) != 2 || !composer.t()) {
            // Examples: "" shows empty_hint and "ab12" (4 characters) shows input_password_error3.
            // An 8-character value for which containsLetterAndDigit returns false shows
            // input_password_error.
            if (viewModel.loginPassword.length == 0) {
                composer.M(1674553721)
                val text = StringResources.stringResource(composer, R.string.empty_hint)
                val color = jh.a.getExtendedColors(composer).errorText
                val fontSize = androidx.compose.ui.unit.y_2.c(14)
                s00.b(
                    text, z3_2.j(b0_2.d0, 12f, 4f, 0.0f, 0.0f, 12), color, fontSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056
                )
                composer.D()
            } else if (viewModel.loginPassword.length < 6 || viewModel.loginPassword.length > 16) {
                composer.M(1674966734)
                val text = StringResources.stringResource(composer, R.string.input_password_error3)
                val color = jh.a.getExtendedColors(composer).errorText
                val fontSize = androidx.compose.ui.unit.y_2.c(14)
                s00.b(
                    text, z3_2.j(b0_2.d0, 12f, 4f, 0.0f, 0.0f, 12), color, fontSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056
                )
                composer.D()
            } else if (!TextUtils2.containsLetterAndDigit(viewModel.loginPassword)) {
                composer.M(1675359535)
                val text = StringResources.stringResource(composer, R.string.input_password_error)
                val color = jh.a.getExtendedColors(composer).errorText
                val fontSize = androidx.compose.ui.unit.y_2.c(14)
                s00.b(
                    text, z3_2.j(b0_2.d0, 12f, 4f, 0.0f, 0.0f, 12), color, fontSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056
                )
                composer.D()
            } else {
                // The valid case still opens and closes its own numbered pair with nothing inside,
                // so each of the four outcomes uses a distinct number.
                composer.M(1675700690)
                composer.D()
            }
        } else {
            composer.v()
        }
    }
}
