/*
 * Builds a row that shows either the chosen security question or a prompt, followed by a down
 * arrow. The text and its style both depend on viewModel.selectedSafeQuestion. Null gives the
 * please_select string in hintText colour; otherwise the question's name is shown in bold
 * primaryText. Both texts use size 14. The same 12f padding value goes into the first edge slot of
 * the text's modifier and the third slot of the arrow's. The node is assembled in the same order
 * as in AnswerTextFieldDecoration.
 */
package com.mibenia.account.views.security_question

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.m4_2
import androidx.compose.foundation.layout.n4_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.t3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import androidx.compose.runtime.p4_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.text.font.a1_2
import androidx.compose.ui.text.p1_2

import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R
import res.PainterResources
import res.StringResources

internal class SafeQuestionSelector(
    private val viewModel: SecurityQuestionVM,
) : (x_2, y_2, Int) -> Unit {
    override fun invoke(box: x_2, composer: y_2, changed: Int) {
        if ((changed and 0x11) != 16 || !composer.t()) {
            val modifier = b0_2.d0
            val fillMaxSize: FillElement = h5_2.c
            modifier.d0(fillMaxSize)
            // row filling the box, children centered vertically
            val measurePolicy: n4_2 = m4_2.a(
                androidx.compose.foundation.layout.l_2.h,
                androidx.compose.ui.f_2.a_2.l,
                composer,
                54
            )
            val compositeKeyHash = composer.x().hashCode()
            val localMap: p4_2 = composer.z()
            val materialized: b0_2 = androidx.compose.ui.q_2.c(composer, fillMaxSize)
            val factory = androidx.compose.ui.node.l_2.a_2.b_4
            if (composer.u() == null) {
                r_2.b()
            }
            composer.s()
            if (composer.n()) {
                composer.N(factory)
            } else {
                composer.A()
            }
            g8.b(composer, measurePolicy, androidx.compose.ui.node.l_2.a_2.g_4)
            g8.b(composer, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
            if (composer.n() || composer.h() != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    compositeKeyHash,
                    composer,
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            g8.b(composer, materialized, androidx.compose.ui.node.l_2.a_2.d_3)

            composer.M(147558517)
            // A null selection gives the prompt; otherwise the name is shown.
            val questionDesc = if (viewModel.selectedSafeQuestion == null) {
                StringResources.stringResource(composer, R.string.please_select)
            } else {
                // The property is read a second time here, so ?. and ?: "" cover a null at this
                // read. A question whose name is null shows "".
                viewModel.selectedSafeQuestion?.name ?: ""
            }
            composer.D()

            val style: p1_2
            // The style uses the same null test. The prompt gets hintText, size 14 and no weight;
            // a chosen question gets primaryText, size 14 and weight 700.
            if (viewModel.selectedSafeQuestion == null) {
                composer.M(279578675)
                val fontSize = androidx.compose.ui.unit.y_2.c(14)
                val color = jh.a.getExtendedColors(composer).hintText
                style = p1_2(color, fontSize, null, null, 0L, null, 0, 0, 0L, null, 16777212)
                composer.D()
            } else {
                composer.M(279773355)
                val fontWeight = a1_2(700)
                val fontSize = androidx.compose.ui.unit.y_2.c(14)
                val color = jh.a.getExtendedColors(composer).primaryText
                style = p1_2(color, fontSize, fontWeight, null, 0L, null, 0, 0, 0L, null, 16777208)
                composer.D()
            }

            val padding = 12f
            // The text is emitted first and receives the style chosen above, so it sits before the
            // arrow in the row.
            s00.b(
                questionDesc, z3_2.j(b0_2.d0, padding, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532
            )
            // The arrow is the down_arrow mipmap loaded through PainterResources and described as
            // "down", with 36f passed to h5_2.n.
            t3_2.a(
                PainterResources.painterResource(R.mipmap.down_arrow, composer, 0),
                "down",
                z3_2.j(h5_2.n(b0_2.d0, 36f), 0.0f, 0.0f, padding, 0.0f, 11),
                null,
                null,
                0.0f,
                composer,
                432,
                120
            )
            composer.J()
        } else {
            composer.v()
        }
    }
}
