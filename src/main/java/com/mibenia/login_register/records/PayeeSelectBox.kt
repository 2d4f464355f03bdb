/*
 * Draws a rounded, filled selector row with the current payee label and a down-arrow image. invoke
 * either takes the early skip path or emits one layout node. For that node it writes the measure
 * policy, locals, key hash and modifier in that order, then calls the text and the image inside
 * it. The label comes from vm.selectedDepositConfigsResponse: "All methods" when it is null,
 * otherwise its payeeName.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.m4_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.t3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.graphics.c3_2
import c1.e_2
import c1.i_2
import com.mibenia.common.theme.ExtendedColorsKt
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM

internal class PayeeSelectBox(val vm: FundsDetailsVM) :
    (x_2, y_2, Int) -> Unit {
    override fun invoke(boxScope: x_2, composer: y_2, changed: Int) {
        // Bits 0x11 of changed are compared with 16. For example, changed = 0x10 gives 16 and
        // skips when composer.t() is true, while changed = 0x11 gives 17 and always runs the body.
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            val modifier = b0_2.d0
            // The same 12f feeds both the clip shape and the z3_2.h call below, so a change here
            // affects both.
            val cornerRadius = 12f
            val clipped = androidx.compose.ui.draw.q_2.a(
                h5_2.o(modifier, 164f, 40f),
                androidx.compose.foundation.shape.o_2.a(cornerRadius)
            )
            val theme = jh.a
            val rowModifier = z3_2.h(
                androidx.compose.foundation.f0_2.b(
                    clipped,
                    ExtendedColorsKt.extendedColors(theme, composer).inputBackground,
                    c3_2.a
                ),
                cornerRadius,
                0.0f,
                2
            )
            val verticalAlignment = androidx.compose.ui.f_2.a_2.l
            val measurePolicy = m4_2.a(androidx.compose.foundation.layout.l_2.h, verticalAlignment, composer, 54)

            // Emit the row layout node
            val compoundKeyHash = composer.x().hashCode()
            val localMap = composer.z()
            val materializedModifier = androidx.compose.ui.q_2.c(composer, rowModifier)
            val nodeFactory = androidx.compose.ui.node.l_2.a_2.b_4
            // When composer.u() is null, r_2.b() runs first and then a NullPointerException ends
            // this call.
            if (composer.u() == null) {
                androidx.compose.runtime.r_2.b()
                throw NullPointerException()
            }
            composer.s()
            // composer.n() chooses between N(nodeFactory) and A(), and the same check later forces
            // the key-hash write.
            if (composer.n()) {
                composer.N(nodeFactory)
            } else {
                composer.A()
            }
            g8.b(composer, measurePolicy, androidx.compose.ui.node.l_2.a_2.g_4)
            g8.b(composer, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
            val setCompoundKeyHash = androidx.compose.ui.node.l_2.a_2.i
            // The key hash is written when composer.n() is true, or when composer.h() differs from
            // the value read at the start.
            if (composer.n() || composer.h() != compoundKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    compoundKeyHash,
                    composer,
                    compoundKeyHash,
                    setCompoundKeyHash
                )
            }
            g8.b(composer, materializedModifier, androidx.compose.ui.node.l_2.a_2.d_3)

            // "All methods" when no deposit config is selected, else its payee name
            composer.M(-910801051)
            val payeeText: String = if (vm.selectedDepositConfigsResponse == null) {
                i_2.b(composer, R.string.all_methods)
            } else {
                // The property is read a second time here, so the safe call and the empty-string
                // fallback yield "" if it is null or has no payeeName.
                vm.selectedDepositConfigsResponse?.payeeName ?: ""
            }
            composer.D()
            val fontSize = androidx.compose.ui.unit.y_2.c(16)
            val fontWeight = androidx.compose.ui.text.font.a1_2(700)
            s00.b(
                payeeText, null, ExtendedColorsKt.extendedColors(theme, composer).primaryText, fontSize, null,
                fontWeight, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 199680, 0, 131026
            )
            t3_2.a(
                e_2.a(R.mipmap.down_arrow, composer, 0), "down_arrow", h5_2.n(modifier, 20f), null, null,
                0.0f, composer, 432, 120
            )
            // Pairs with composer.s() above, and the text and image calls sit between the two.
            composer.J()
        }
    }
}
