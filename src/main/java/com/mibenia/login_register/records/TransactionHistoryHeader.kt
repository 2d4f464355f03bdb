/*
 * Builds one row node whose modifier chains z3_2.h padding, h5_2.e with 40f, draw.q_2.a with an
 * o_2.a shape of 12, and the theme's selectBoxBackground. The row is given the label for
 * viewModel.selectedTransactionHistory.value, in weight 700 at size 16, followed by a down_arrow
 * image. The label is read from the view model on every call that is not skipped, so it follows
 * whichever bean FundsSelectionHandler case 11 last stored. The node set-up follows the same order
 * as DepositRecordRow, and there is a single J() at the end for the single node.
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
import androidx.compose.ui.graphics.c3_2
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM
import r9.q_2

internal class TransactionHistoryHeader(private val viewModel: FundsDetailsVM) :
    q_2<x_2, y_2, Int, Unit> {

    override fun invoke(boxScope: x_2, composer: y_2, flags: Int): Unit {
        // Skip when nothing changed and the composer allows skipping
        if ((flags and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            val aVar = androidx.compose.ui.b0_2.d0
            // borderRadius feeds both z3_2.h paddings and o_2.a, so changing it changes the shape
            // argument and both paddings together.
            val borderRadius = 12f
            val clippedModifier = androidx.compose.ui.draw.q_2.a(
                h5_2.e(z3_2.h(aVar, borderRadius, 0.0F, 2).d0(h5_2.a), 40f),
                androidx.compose.foundation.shape.o_2.a(borderRadius)
            )
            val theme = jh.a
            val modifierWithPadding = z3_2.h(
                androidx.compose.foundation.f0_2.b(
                    clippedModifier,
                    getExtendedColors(theme, composer).selectBoxBackground,
                    c3_2.a
                ),
                borderRadius,
                0.0F,
                2
            )
            val verticalAlignment = androidx.compose.ui.f_2.a_2.l
            // The arrangement and alignment match the status row in DepositRecordRow, including
            // the flag value 54.
            val measurePolicy = m4_2.a(androidx.compose.foundation.layout.l_2.h, verticalAlignment, composer, 54)
            val compositeKeyHashCode = java.lang.Long.hashCode(composer.x())
            val localMap = composer.z()
            val materializedModifier = androidx.compose.ui.q_2.c(composer, modifierWithPadding)
            val createNode = androidx.compose.ui.node.l_2.a_2.b_4
            // A null composer.u() leads to r_2.b() and a NullPointerException before the node is
            // set up.
            if (composer.u() == null) {
                androidx.compose.runtime.r_2.b()
                throw NullPointerException()
            }
            composer.s()
            if (composer.n()) {
                composer.N(createNode)
            } else {
                composer.A()
            }
            g8.b(composer, measurePolicy, androidx.compose.ui.node.l_2.a_2.g_4)
            g8.b(composer, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
            val setCompositeKeyHashLambda = androidx.compose.ui.node.l_2.a_2.i
            // The key-hash call runs when n() is true or when composer.h() differs from
            // compositeKeyHashCode.
            if (composer.n() || composer.h() != compositeKeyHashCode) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    compositeKeyHashCode,
                    composer,
                    compositeKeyHashCode,
                    setCompositeKeyHashLambda
                )
            }
            g8.b(composer, materializedModifier, androidx.compose.ui.node.l_2.a_2.d_3)
            // selectedTransactionHistory.value goes to the same c1.i_2.b call that
            // DepositRecordRow gives R.string ids. It is also the field that FundsSelectionHandler
            // case 10 compares.
            val text = c1.i_2.b(composer, viewModel.selectedTransactionHistory.value)
            val textSize = androidx.compose.ui.unit.y_2.c(16)
            val fontWeight700 = androidx.compose.ui.text.font.a1_2(700)
            s00.b(
                text,
                null,
                getExtendedColors(theme, composer).selectBoxText,
                textSize,
                null,
                fontWeight700,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                199680,
                0,
                131026
            )
            // The arrow passes h5_2.n(aVar, 20f) in the third slot, where DepositRecordRow's
            // triangle passes null.
            t3_2.a(
                c1.e_2.a(R.mipmap.down_arrow, composer, 0),
                "down_arrow",
                h5_2.n(aVar, 20f),
                null,
                null,
                0.0F,
                composer,
                432,
                120
            )
            composer.J()
        }
        return Unit
    }
}
