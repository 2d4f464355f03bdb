/*
 * Holds two shared content blocks, one for a deposit button and one for a withdraw button. Each
 * draws an icon, a weighted gap and a label in a row. The public fields wrap the nested
 * DepositButtonLambda and WithdrawButtonLambda objects under fixed integer keys. Both invoke
 * methods follow the same path: decide from changed whether to run, then build the row's policy
 * and modifier. They then emit the row with its icon, gap and text, and close with composer.J().
 * They differ only in horizontal padding, icon, literal content string and label resource.
 */
package com.mibenia.account.views.accountRoute

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.j5_2
import androidx.compose.foundation.layout.m4_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.t3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.text.font.a1_2
import androidx.compose.ui.text.p1_2

import com.mibenia.common.theme.ThemeColors

import res.ResourcePainters
import res.ResourceStrings

object DepositWithdrawLambdas {

    @JvmField
    val depositButtonLambda = androidx.compose.runtime.internal.f_2(-772637353, DepositButtonLambda, false)

    @JvmField
    val withdrawButtonLambda = androidx.compose.runtime.internal.f_2(1842315534, WithdrawButtonLambda, false)

    internal object DepositButtonLambda : Function3<x_2, y_2, Int, Unit> {

        override fun invoke(scope: x_2, composer: y_2, changed: Int) {
            // Only skip when nothing changed and the composer allows skipping
            if (((changed and 0x11) != 16) || !composer.t()) {
                // The first and third floats are 31f and the others 0f; withdraw uses 26f in the
                // same places, which is the only layout difference between the two.
                val modifier = z3_2.j(
                    b0_2.d0,
                    31f,
                    0f, 31f, 0f, 10
                ).d0(h5_2.a)
                val alignment = androidx.compose.ui.f_2.a_2.l
                val rowPolicy = m4_2.a(androidx.compose.foundation.layout.l_2.b, alignment, composer, 48)
                val keyHash = composer.x().hashCode()
                val localMap = composer.z()
                val materialized = androidx.compose.ui.q_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.l_2.a_2.b_4
                // composer.u() must be non-null: when it is null, r_2.b() runs and a
                // NullPointerException is thrown before composer.s() is reached.
                if (composer.u() == null) {
                    androidx.compose.runtime.r_2.b()
                    throw NullPointerException()
                }
                composer.s()
                // The same composer.n() test picks N(factory) or A() here and also forces the
                // key-hash step below.
                if (composer.n()) {
                    composer.N(factory)
                } else {
                    composer.A()
                }
                g8.b(composer, rowPolicy, androidx.compose.ui.node.l_2.a_2.g_4)
                g8.b(composer, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
                val setKeyHash = androidx.compose.ui.node.l_2.a_2.i
                if (composer.n() || composer.h() != keyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.y(keyHash, composer, keyHash, setKeyHash)
                }
                g8.b(composer, materialized, androidx.compose.ui.node.l_2.a_2.d_3)
                val rowScope = androidx.compose.foundation.layout.p4_2.a
                // The content description is the fixed literal "recharge", while the visible label
                // comes from R.string.deposit.
                t3_2.a(
                    ResourcePainters.painter(com.mibenia.game.R.mipmap.recharge, composer, 0),
                    "recharge",
                    h5_2.n(
                        b0_2.d0,
                        24f
                    ),
                    null, null,
                    0f, composer, 432, 120
                )

                // This element carries the 1f share from rowScope.a and sits between the icon and
                // the label.
                j5_2.a(
                    composer,
                    rowScope.a(b0_2.d0, 1f)
                )
                val text = ResourceStrings.string(composer, com.mibenia.game.R.string.deposit)
                val color = ThemeColors.colors(jh.a, composer).buttonText
                // The label uses the theme's buttonText colour, weight a1_2(700) and size 16, and
                // a new style object is built on each invoke.
                val fontWeight = a1_2(700)
                val fontSize = androidx.compose.ui.unit.y_2.c(16)
                val style = p1_2(
                    color,
                    fontSize,
                    fontWeight,
                    null, 0L, null, 0, 0, 0L, null, 16777208
                )
                s00.b(
                    text,
                    null, 0L, 0L, null,
                    null, null, 0L, null, null,
                    0L, 0, false, 0, 0,
                    null,
                    style,
                    composer, 0, 0, 65534
                )

                // J() follows the icon, gap and text; the skip branch calls v() instead.
                composer.J()
            } else {
                composer.v()
            }
        }
    }

    internal object WithdrawButtonLambda : Function3<x_2, y_2, Int, Unit> {

        override fun invoke(scope: x_2, composer: y_2, changed: Int) {
            // 0x11 is 17. changed 16 masks to 16 and may skip when composer.t() agrees, while
            // changed 17 or 0 never equals 16, so the button is rebuilt.
            if (((changed and 0x11) != 16) || !composer.t()) {
                val modifier = z3_2.j(
                    b0_2.d0,
                    26f,
                    0f, 26f, 0f, 10
                ).d0(h5_2.a)
                val alignment = androidx.compose.ui.f_2.a_2.l
                val rowPolicy = m4_2.a(androidx.compose.foundation.layout.l_2.b, alignment, composer, 48)
                val keyHash = composer.x().hashCode()
                val localMap = composer.z()
                val materialized = androidx.compose.ui.q_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.l_2.a_2.b_4
                // The same non-null requirement on composer.u() applies to the withdraw button.
                if (composer.u() == null) {
                    androidx.compose.runtime.r_2.b()
                    throw NullPointerException()
                }
                composer.s()
                if (composer.n()) {
                    composer.N(factory)
                } else {
                    composer.A()
                }
                g8.b(composer, rowPolicy, androidx.compose.ui.node.l_2.a_2.g_4)
                g8.b(composer, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
                val setKeyHash = androidx.compose.ui.node.l_2.a_2.i
                if (composer.n() || composer.h() != keyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.y(keyHash, composer, keyHash, setKeyHash)
                }
                g8.b(composer, materialized, androidx.compose.ui.node.l_2.a_2.d_3)
                val rowScope = androidx.compose.foundation.layout.p4_2.a
                // The icon is R.mipmap.withdraw at the same h5_2.n 24f size as the deposit icon.
                t3_2.a(
                    ResourcePainters.painter(com.mibenia.game.R.mipmap.withdraw, composer, 0),
                    "withdraw",
                    h5_2.n(
                        b0_2.d0,
                        24f
                    ),
                    null, null,
                    0f, composer, 432, 120
                )

                j5_2.a(
                    composer,
                    rowScope.a(b0_2.d0, 1f)
                )
                // The label text is looked up on each invoke through ResourceStrings.string from
                // R.string.withdraw.
                val text = ResourceStrings.string(composer, com.mibenia.game.R.string.withdraw)
                val color = ThemeColors.colors(jh.a, composer).buttonText
                val fontWeight = a1_2(700)
                val fontSize = androidx.compose.ui.unit.y_2.c(16)
                val style = p1_2(
                    color,
                    fontSize,
                    fontWeight,
                    null, 0L, null, 0, 0, 0L, null, 16777208
                )
                s00.b(
                    text,
                    null, 0L, 0L, null,
                    null, null, 0L, null, null,
                    0L, 0, false, 0, 0,
                    null,
                    style,
                    composer, 0, 0, 65534
                )

                composer.J()
            } else {
                composer.v()
            }
        }
    }

}
