/*
 * Builds one deposit record row: a horizontal layout node with four cells given equal 1.0F
 * arguments, with three identical divider calls between them. The cells get the constructor's
 * title, the formatted recharge amount, the payee name, and a nested row holding a status label
 * and a triangle image. Every value comes from title and the nullable DepositRecordsResponse, and
 * nothing is stored between calls. The method sets up two nodes, the outer row and then the status
 * row, and ends with two composer.J() calls, so adding or removing a nested node means changing
 * that count too.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.j5_2
import androidx.compose.foundation.layout.m4_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.t3_2
import androidx.compose.material3.jh
import androidx.compose.material3.pb_2
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import androidx.compose.runtime.y_2
import com.mibenia.common.extend.NumberFormatUtils
import com.mibenia.common.model.DepositRecordsResponse
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R
import r9.q_2

/**
 * title goes to the first cell unchanged. depositRecord may be null: the amount and payee cells
 * then get empty strings, and both status when blocks take their else branches.
 */
internal class DepositRecordRow(private val title: String, private val depositRecord: DepositRecordsResponse?) :
    q_2<x_2, y_2, Int, Unit> {

    override fun invoke(boxScope: x_2, composer: y_2, flags: Int): Unit {
        // Skip when nothing changed and the composer allows skipping
        if ((flags and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            val aVar = androidx.compose.ui.b0_2.d0
            val fillMaxSize = h5_2.c
            aVar.d0(fillMaxSize)
            val verticalAlignment = androidx.compose.ui.f_2.a_2.l
            // The status row reuses this verticalAlignment, so both rows align their children the
            // same way.
            val rowMeasurePolicy = m4_2.a(androidx.compose.foundation.layout.l_2.b, verticalAlignment, composer, 48)
            val compositeKeyHash = java.lang.Long.hashCode(composer.x())
            val currentCompositionLocalMap = composer.z()
            val rowModifier = androidx.compose.ui.q_2.c(composer, fillMaxSize)
            val createNode = androidx.compose.ui.node.l_2.a_2.b_4
            // If composer.u() returns null, r_2.b() is called and a NullPointerException is thrown
            // before any node is set up.
            if (composer.u() == null) {
                androidx.compose.runtime.r_2.b()
                throw NullPointerException()
            }
            composer.s()
            // composer.n() chooses between N(createNode) and A(). When n() is true, the key-hash
            // block below also runs whatever h() returns.
            if (composer.n()) {
                composer.N(createNode)
            } else {
                composer.A()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.a_2.g_4
            // Measure policy, local map, key hash and then modifier are applied in this order. The
            // status row and TransactionHistoryHeader use the same sequence.
            g8.b(composer, rowMeasurePolicy, setMeasurePolicy)
            val setCompositionLocalMap = androidx.compose.ui.node.l_2.a_2.f_3
            g8.b(composer, currentCompositionLocalMap, setCompositionLocalMap)
            val setCompositeKeyHashLambda = androidx.compose.ui.node.l_2.a_2.i
            // The hash call is skipped only when n() is false and composer.h() already equals
            // compositeKeyHash.
            if (composer.n() || composer.h() != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    compositeKeyHash,
                    composer,
                    compositeKeyHash,
                    setCompositeKeyHashLambda
                )
            }
            val setModifier = androidx.compose.ui.node.l_2.a_2.d_3
            g8.b(composer, rowModifier, setModifier)
            val rowScope = androidx.compose.foundation.layout.p4_2.a
            // cellPadding is the second argument of z3_2.h for the three text cells and both
            // arguments of z3_2.g for the status cell.
            val cellPadding = 6f
            // All four cells pass 1.0F with aVar to rowScope.a, and the three text cells share
            // this z3_2.h wrap, so a change to one cell should be copied to the others to keep
            // them alike.
            val titleModifier = z3_2.h(rowScope.a(aVar, 1.0F), 0.0F, cellPadding, 1)
            val centerAlign = androidx.compose.ui.text.style.j_2.e
            val textStyle = androidx.compose.ui.text.style.j_2(centerAlign)
            val titleSize = androidx.compose.ui.unit.y_2.c(10)
            val theme = jh.a
            val titleColor = getExtendedColors(theme, composer).recordText
            // The title style holds the theme's recordText color and size 10. The amount and payee
            // cells pass their color and size 12 directly in the argument list instead.
            val create_style = androidx.compose.ui.text.p1_2(
                titleColor,
                titleSize,
                null,
                null,
                0L,
                null,
                0,
                0,
                0L,
                null,
                16777212
            )

            s00.b(
                title,
                titleModifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                textStyle,
                0L,
                0,
                false,
                0,
                0,
                null,
                create_style,
                composer,
                0,
                0,
                65020
            )

            val fillMaxHeight = h5_2.b
            val thinSize = 1f
            // This call with fillMaxHeight, thinSize and recordDivider appears between each pair
            // of cells, three times in all.
            pb_2.b(
                fillMaxHeight,
                thinSize,
                getExtendedColors(theme, composer).recordDivider,
                composer,
                54,
                0
            )

            // progressText stays empty unless status is 4, 2 or 3, and in that case the status
            // cell gets an empty string.
            var progressText = ""

            val rechMoney = depositRecord?.rechMoney

            // If depositRecord or rechMoney is null, formatNumber is not called and the cell gets
            // an empty string.
            val formattedRechMoney = rechMoney?.let {
                NumberFormatUtils.formatNumber("###,###,###,##0", it)
            } ?: ""

            val amountModifier = z3_2.h(rowScope.a(aVar, 1.0F), 0.0F, cellPadding, 1)
            val amountSize = androidx.compose.ui.unit.y_2.c(12)
            // Only the amount cell passes weight 700. The title and payee cells pass null in that
            // slot.
            val w_fontWeight = androidx.compose.ui.text.font.a1_2(700)

            s00.b(
                formattedRechMoney,
                amountModifier,
                getExtendedColors(theme, composer).recordText,
                amountSize,
                null,
                w_fontWeight,
                null,
                0L,
                null,
                androidx.compose.ui.text.style.j_2(centerAlign),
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
                130512
            )

            pb_2.b(
                fillMaxHeight,
                thinSize,
                getExtendedColors(theme, composer).recordDivider,
                composer,
                54,
                0
            )

            // The string is empty when the record is null or payeeName is null.
            val dedText = depositRecord?.payeeName ?: ""

            val payeeModifier = z3_2.h(rowScope.a(aVar, 1.0F), 0.0F, cellPadding, 1)
            val payeeSize = androidx.compose.ui.unit.y_2.c(12)

            s00.b(
                dedText,
                payeeModifier,
                getExtendedColors(theme, composer).recordText,
                payeeSize,
                null,
                null,
                null,
                0L,
                null,
                androidx.compose.ui.text.style.j_2(centerAlign),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3072,
                0,
                130544
            )

            pb_2.b(
                fillMaxHeight,
                thinSize,
                getExtendedColors(theme, composer).recordDivider,
                composer,
                54,
                0
            )

            // The status cell uses z3_2.g instead of z3_2.h and holds its own row node, set up by
            // the same sequence as the outer row.
            val statusCellModifier = z3_2.g(rowScope.a(aVar, 1.0F), cellPadding, cellPadding)
            val statusMeasurePolicy = m4_2.a(androidx.compose.foundation.layout.l_2.h, verticalAlignment, composer, 54)
            val compositeKeyHash_1 = java.lang.Long.hashCode(composer.x())
            val currentCompositionLocalMap_1 = composer.z()
            val statusRowModifier = androidx.compose.ui.q_2.c(composer, statusCellModifier)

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
            g8.b(composer, statusMeasurePolicy, setMeasurePolicy)
            g8.b(composer, currentCompositionLocalMap_1, setCompositionLocalMap)

            if (composer.n() || composer.h() != compositeKeyHash_1) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                    compositeKeyHash_1,
                    composer,
                    compositeKeyHash_1,
                    setCompositeKeyHashLambda
                )
            }

            g8.b(composer, statusRowModifier, setModifier)

            // This call with thinSize comes first inside the status row, ahead of the label and
            // the image.
            j5_2.a(composer, h5_2.n(aVar, thinSize))

            // Status 4, 2 and 3 each load a string resource through c1.i_2.b. Every branch, else
            // included, calls M with its own constant and then D, even when it loads nothing.
            when (depositRecord?.status) {
                4 -> {
                    composer.M(-1026162499)
                    progressText = c1.i_2.b(composer, R.string.processing)
                    composer.D()
                }
                2 -> {
                    composer.M(-1026159782)
                    progressText = c1.i_2.b(composer, R.string.success)
                    composer.D()
                }
                3 -> {
                    composer.M(-1026157161)
                    progressText = c1.i_2.b(composer, R.string.fail)
                    composer.D()
                }
                else -> {
                    composer.M(-1746020412)
                    composer.D()
                }
            }

            val w_textSize = androidx.compose.ui.unit.y_2.c(12)

            // This block repeats the status mapping above: 4 uses processingText, 2 successText, 3
            // failText. Any other status, or a null record, uses u0_2.d_3 with no theme lookup. A
            // new status must be added to both when blocks.
            val w_textColor_2 = when (depositRecord?.status) {
                4 -> {
                    composer.M(-1026144407)
                    val color = getExtendedColors(theme, composer).processingText
                    composer.D()
                    color
                }
                2 -> {
                    composer.M(-1026141554)
                    val color = getExtendedColors(theme, composer).successText
                    composer.D()
                    color
                }
                3 -> {
                    composer.M(-1026138556)
                    val color = getExtendedColors(theme, composer).failText
                    composer.D()
                    color
                }
                else -> {
                    composer.M(-1026136353)
                    composer.D()
                    androidx.compose.ui.graphics.u0_2.d_3
                }
            }

            // The label gets null in the modifier slot, so unlike the other texts it carries no
            // rowScope.a or padding wrap.
            s00.b(
                progressText,
                null,
                w_textColor_2,
                w_textSize,
                null,
                null,
                null,
                0L,
                null,
                androidx.compose.ui.text.style.j_2(centerAlign),
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                3072,
                0,
                130546
            )

            t3_2.a(
                c1.e_2.a(R.mipmap.right_triangle, composer, 0),
                "right_triangle",
                null,
                null,
                null,
                0.0F,
                composer,
                48,
                124
            )
            // There is one J() for each node set-up in this method: the status row's first, then
            // the outer row's.
            composer.J()
            composer.J()
        }
        return Unit
    }
}
