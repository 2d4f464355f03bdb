/*
 * Renders one deduction check record inside a lazy list: it reads the CheckListItem at the given
 * index and lays out six label and value rows in one background-coloured column.
 * DeductionDetailsLambda passes this object to j1_2.f together with list.size, built from the same
 * list, so the count and items always agree. The method first folds rawDirty into a dirty bit set,
 * then either emits the column or calls composer.v(). isPass picks both the status text and its
 * colour.
 */
package com.mibenia.wallet.views.deduction_detail

import androidx.compose.foundation.f0_2
import androidx.compose.foundation.layout.g0_2
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.lazy.w_2
import androidx.compose.foundation.shape.o_2
import androidx.compose.material3.jh
import androidx.compose.runtime.g8
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.draw.q_2
import androidx.compose.ui.graphics.c3_2

import com.mibenia.common.extend.NumberFormatUtils
import com.mibenia.common.model.CheckListItem
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.TextUtils2
import com.mibenia.game.R

/**
 * items[index] is read without a bounds check, so items must be the same list whose size was given
 * as the item count.
 */
class CheckListItemRow(val items: List<CheckListItem>) :
    (w_2, Int, y_2, Int) -> Unit {
    /**
     * 功能说明：显示一条扣款检查记录。
     *
     * @param lazyItem Compose lazyItem参数。
     * @param index Compose index参数。
     * @param composer Compose composer参数。
     * @param rawDirty Compose rawDirty参数。
     * @return 无返回值。
     */
    override fun invoke(
        lazyItem: w_2,
        index: Int,
        composer: y_2,
        rawDirty: Int
    ) {
        // Each two-bit group that rawDirty leaves at zero is filled in from the composer. Example:
        // rawDirty 0, composer.L false and composer.j true gives 2 or 32 = 34.
        var dirty = rawDirty
        if ((rawDirty and 6) == 0) {
            dirty = (if (composer.L(lazyItem)) 4 else 2) or rawDirty
        }
        if ((rawDirty and 48) == 0) {
            dirty = dirty or (if (composer.j(index)) 32 else 16)
        }
        // Mask 147 keeps bits 128, 16, 2 and 1, and the second argument is false only when they
        // read exactly 146. For example, dirty 34 masks to 2 and passes true, while dirty 146
        // passes false.
        if (composer.C(dirty and 1, (dirty and 147) != 146)) {
            val checkItem = items[index]
            composer.M(-471988657)
            val fillMaxWidth = h5_2.a
            b0_2.d0.d0(fillMaxWidth)
            val spacing = 12f
            val clipped = q_2.a(fillMaxWidth, o_2.a(spacing))
            val theme = jh.a
            // The single 12f spacing value feeds the o_2.a shape, z3_2.f and the l_2.h
            // arrangement, so changing it moves all three together.
            val modifier = z3_2.f(f0_2.b(clipped, theme.getExtendedColors(composer).cardBackground, c3_2.a), spacing)
            val arrangement = androidx.compose.foundation.layout.l_2.h(spacing)
            val measurePolicy = g0_2.a(arrangement, androidx.compose.ui.f_2.a_2.n, composer, 6)
            val compositeKeyHash = composer.x().hashCode()
            val localMap = composer.z()
            val materialized = androidx.compose.ui.q_2.c(composer, modifier)
            val constructor = androidx.compose.ui.node.l_2.a_2.b_4
            // 当前 applier 不可用时直接报错
            if (composer.u() == null) {
                androidx.compose.runtime.r_2.b()
                throw NullPointerException()
            }
            // Either composer.N(constructor) or composer.A() runs, depending on composer.n(). The
            // g8.b calls then pass measurePolicy, localMap and materialized in that order, and the
            // hash taken before emission is compared with composer.h().
            composer.s()
            if (composer.n()) {
                composer.N(constructor)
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

            // A null orderNo is shown as an empty string. Rows without their own colour pass 0L
            // with 4 as the last argument, and rows with a theme colour pass 0.
            DetailRow(
                c1.i_2.b(
                    composer,
                    R.string.order_id
                ), checkItem.orderNo ?: "", 0L, composer, 0, 4
            )
            val timeLabel = c1.i_2.b(
                composer,
                R.string.time
            )
            // A null addTime falls back to 0L, so formatTimestamp always receives a Long.
            val timestamp = checkItem.addTime ?: 0L
            DetailRow(
                timeLabel, TextUtils2.formatTimestamp(timestamp, "MM/dd/yyyy hh:mm a"), 0L, composer, 0, 4
            )
            // In DecimalFormat syntax the pattern groups thousands and keeps two decimals, so
            // 1234.5 becomes 1,234.50 before it is placed into balance_negative.
            DetailRow(
                c1.i_2.b(
                    composer,
                    R.string.deduction
                ), c1.i_2.a(
                R.string.balance_negative,

                    arrayOf(
                    NumberFormatUtils.formatNumber(
                        "###,###,###,##0.00",
                        checkItem.deductMoney
                    )
                ),
                composer
            ), theme.getExtendedColors(composer).alertText, composer, 0, 0)
            DetailRow(
                c1.i_2.b(
                    composer,
                    R.string.requested_amount
                ),
                c1.i_2.a (
                    R.string.balance,
                    arrayOf(NumberFormatUtils.formatNumber(
                        "###,###,###,##0.00",
                        checkItem.validCheckAmount
                    )),
                    composer
                ),
                0L, composer, 0, 4
            )
            DetailRow(
                c1.i_2.b(
                    composer,
                    R.string.finished_valid_amount
                ),
                c1.i_2.a(
                    R.string.balance,
                    arrayOf(NumberFormatUtils.formatNumber(
                        "###,###,###,##0.00",
                        checkItem.finishValidAmount
                    )),
                    composer
                ),
                0L, composer, 0, 4
            )
            val checkLabel = c1.i_2.b(
                composer,
                R.string.check
            )
            // isPass 为 0 表示未完成，其余（包括 null）视为成功
            val pass = checkItem.isPass
            val statusRes: Int
            if (pass == null || pass != 0) {
                composer.M(761987000)
                statusRes = R.string.success
            } else {
                composer.M(761950265)
                statusRes = R.string.undone
            }
            val status = c1.i_2.b(composer, statusRes)
            composer.D()
            // isPass is tested again with the same rule to pick the colour: 0 gives undone with
            // alertText, and 1 or null gives success with successText. Each branch's composer.M is
            // closed by the composer.D after it.
            val passAgain = checkItem.isPass
            val statusColor: Long
            if (passAgain == null || passAgain != 0) {
                composer.M(301680156)
                statusColor = theme.getExtendedColors(composer).successText
            } else {
                composer.M(301678834)
                statusColor = theme.getExtendedColors(composer).alertText
            }
            composer.D()
            DetailRow(
                checkLabel,
                status,
                statusColor,
                composer,
                0,
                0
            )
            // The final composer.D() balances the composer.M(-471988657) made after the item was
            // read.
            composer.J()
            composer.D()
        } else {
            // Reached when composer.C returns false, and then no rows are emitted for this index.
            composer.v()
        }
    }
}
