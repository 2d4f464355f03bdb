/*
 * Draws the bold, link-coloured toggle text between password login and register login, choosing
 * its label from the view model's showPasswordLogin flag on each pass.
 */
package com.mibenia.login_register

import androidx.compose.foundation.layout.z3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.text.font.a1_2
import androidx.compose.ui.text.p1_2
import com.mibenia.common.theme.ExtendedColorsKt
import com.mibenia.game.R
import com.mibenia.login_register.vm.LoginRouteViewModel
import resources.StringResources

internal class PasswordLoginToggleButton(
    private val viewModel: LoginRouteViewModel
) : Function2<y_2, Int, Unit> {
    override fun invoke(p1: y_2, p2: Int) {
        // Here the mask is 3: only a p2 with bit 2 set and bit 1 clear, such as 2, lets p1.t()
        // choose p1.v() instead of drawing.
        if ((p2 and 3) == 2 && p1.t()) p1.v()
        else {
            // While showPasswordLogin is true the label offers register login; while it is false,
            // the label offers password login.
            val text = StringResources.stringResource(p1, if (viewModel.showPasswordLogin) R.string.go_to_register_login else R.string.go_to_password_login)
            val fontSize = androidx.compose.ui.unit.y_2.c(14)
            val textColor = ExtendedColorsKt.getExtendedColors(jh.a, p1).linkText
            // Colour comes from linkText in the extended colours, size from y_2.c(14) and weight
            // from a1_2(700).
            val style = p1_2(textColor, fontSize, a1_2(700), null, 0L, null, 0, 0, 0L, null, 16777208)
            val modifier = z3_2.j(b0_2.d0, 0.0f, 12f, 0.0f, 17f, 5)
            s00.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, p1, 48, 0, 65532)
        }
    }
}
