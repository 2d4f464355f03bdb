/*
 * Supplies the content of the sheet's close button by handing the dialog_close image, with the
 * text "close", to t3_2.a. It is wrapped once as SecurityQuestionSingletons.closeIconLambda.
 */
package com.mibenia.account.views.security_question.sub_views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.t3_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2

import com.mibenia.game.R

import r9.q_2

internal object CloseIconContent : q_2<x_2, y_2, Int, Unit> {
    override fun invoke(thisBox: x_2, composer: y_2, flags: Int) {
        // The body is left out when bit 4 of flags is set, bit 0 is clear and composer.t() returns
        // true. Example: flags 16 gives 16 and 0x11 = 16, so only composer.v() runs. Flags 17
        // gives 17, so the icon is emitted.
        if ((flags and 0x11) == 16 && composer.t()) {
            composer.v()
            return
        }
        val painter = c1.e_2.a(R.mipmap.dialog_close, composer, 0)
        val fill = h5_2.n(z3_2.j(b0_2.d0, 0.0f, 0.0f, 12f, 0.0f, 11), 24f)
        t3_2.a(painter, "close", fill, null, null, 0.0f, composer, 432, 120)
    }
}
