/*
 * Draws the custom_service icon next to the contact_cs string inside one layout node, for the
 * ResultStatus given at construction. The class is itself a function of a box scope, the composer
 * and a changed mask. An OnSuccess status adds an 8f-shaped fill in the highlightBackground color
 * plus the 12f and 4f values, while any other status keeps the bare base modifier. A run either
 * takes the early branch, or opens the node, writes its setup values, adds the 32f icon and the
 * 14-size text, and ends with J().
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.m4_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.t3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import androidx.compose.ui.graphics.c3_2
import androidx.compose.ui.text.p1_2

import com.mibenia.common.theme.ThemeExtensions
import com.mibenia.game.R

import app.navigation.ResultStatus

internal class CustomServiceContent(val status: ResultStatus) :
    (androidx.compose.foundation.layout.x_2, androidx.compose.runtime.y_2, Int) -> Unit {

    override fun invoke(
        boxScope: androidx.compose.foundation.layout.x_2,
        composer: androidx.compose.runtime.y_2,
        changed: Int,
    ) {
        // Worked example: changed = 16 gives 16 and 0x11 = 16, so v() runs instead of the body
        // when t() is also true. Changed = 17 or 0 fails the test, so the full body runs.
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            val base = androidx.compose.ui.b0_2.d0
            // M here and D after the branch enclose only the status-dependent modifier choice.
            composer.M(-572021434)
            // Highlighted background only after a successful result.
            val modifier: androidx.compose.ui.b0_2 = if (status == ResultStatus.OnSuccess) {
                z3_2.g(
                    androidx.compose.foundation.f0_2.b(
                        androidx.compose.ui.draw.q_2.a(base, androidx.compose.foundation.shape.o_2.a(8f)),
                        ThemeExtensions.getExtendedColors(jh.a, composer).highlightBackground,
                        c3_2.a,
                    ),
                    12f,
                    4f,
                )
            } else {
                base
            }
            composer.D()
            val verticalAlignment = androidx.compose.ui.f_2.a_2.l
            val measurePolicy = m4_2.a(androidx.compose.foundation.layout.l_2.b, verticalAlignment, composer, 48)
            val compositeKeyHash = composer.x().hashCode()
            val localMap = composer.z()
            val materialized = androidx.compose.ui.q_2.c(composer, modifier)
            val constructor = androidx.compose.ui.node.l_2.a_2.b_4
            // A layout node can only be emitted when an applier is present.
            if (composer.u() == null) {
                androidx.compose.runtime.r_2.b()
                throw NullPointerException()
            }
            // s() and the final J() enclose the node's setup and both children, the icon and the
            // text.
            composer.s()
            if (composer.n()) {
                composer.N(constructor)
            } else {
                composer.A()
            }
            g8.b(composer, measurePolicy, androidx.compose.ui.node.l_2.a_2.g_4)
            g8.b(composer, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
            // The hash is written only when n() is true or h() returns a different value, so an
            // equal stored hash skips the call.
            if (composer.n() || composer.h() != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            g8.b(composer, materialized, androidx.compose.ui.node.l_2.a_2.d_3)
            val painter = c1.e_2.a(R.mipmap.custom_service, composer, 0)
            t3_2.a(painter, "custom_service", h5_2.n(base, 32f), null, null, 0.0f, composer, 432, 120)
            val text = c1.i_2.b(composer, R.string.contact_cs)
            val fontSize = androidx.compose.ui.unit.y_2.c(14)
            val color = ThemeExtensions.getExtendedColors(jh.a, composer).linkText
            // Only the linkText color and the 14 font size are set on the style; the other text
            // arguments are nulls or zeros.
            s00.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                p1_2(color, fontSize, null, null, 0L, null, 0, 0, 0L, null, 16777212), composer, 0, 0, 65534,
            )
            composer.J()
        }
    }
}
