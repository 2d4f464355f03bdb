/*
 * Draws the inside of an ActionButton as one row: a 16f gap, the label text, a weighted gap, the
 * icon and another 16f gap. Each instance captures label and iconRes once. ActionButton creates a
 * new instance each time its body runs and passes it to ThrottleClickableBoxes. invoke decides
 * from changed whether to draw and requires composer.u() to be non-null. It then builds the row
 * from rowPolicy and the plain b0_2.d0 modifier, emits the children in order and closes with
 * composer.J().
 */
package com.mibenia.account.views.accountRoute

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.j5_2
import androidx.compose.foundation.layout.m4_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.t3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.text.p1_2

import com.mibenia.common.theme.ThemeColors

import res.ResourcePainters

internal class LabelIconRow(@JvmField val label: String, @JvmField val iconRes: Int) : Function3<x_2, y_2, Int, Unit> {

    override fun invoke(scope: x_2, composer: y_2, changed: Int) {
        // Masked with 17, only changed 16 lets the row be skipped, and even then only when
        // composer.t() returns true.
        if (((changed and 0x11) != 16) || !composer.t()) {
            val alignment = androidx.compose.ui.f_2.a_2.l
            // This one base modifier is reused for the row and for each child below.
            val modifier = b0_2.d0
            val rowPolicy = m4_2.a(androidx.compose.foundation.layout.l_2.b, alignment, composer, 48)
            val keyHash = composer.x().hashCode()
            val localMap = composer.z()
            val materialized = androidx.compose.ui.q_2.c(composer, modifier)
            val factory = androidx.compose.ui.node.l_2.a_2.b_4
            // A null composer.u() leads to r_2.b() and a NullPointerException, so the row can be
            // drawn only where u() returns a value.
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
            // The leading and trailing h5_2.r gaps share this value, so both edges stay equal.
            val gap = 16f
            j5_2.a(composer, h5_2.r(modifier, gap))

            val fontSize = androidx.compose.ui.unit.y_2.c(14)
            val color = ThemeColors.colors(jh.a, composer).labelText
            // Only the theme's labelText colour and size 14 are given; unlike the deposit and
            // withdraw labels, no font weight is passed.
            val style = p1_2(
                color,
                fontSize,
                null, null, 0L, null, 0, 0, 0L, null, 16777212
            )
            s00.b(
                label,
                null, 0L, 0L, null,
                null, null, 0L, null, null,
                0L, 0, false, 0, 0,
                null,
                style,
                composer, 0, 0, 65534
            )

            j5_2.a(
                composer,
                rowScope.a(modifier, 1f)
            )
            // The label also serves as the icon's content description, and the icon is sized with
            // h5_2.n at 28f.
            t3_2.a(
                ResourcePainters.painter(iconRes, composer, 0), label,

                h5_2.n(
                    modifier,
                    28f
                ), null, null,

                0f, composer, 384, 120
            )
            j5_2.a(composer, h5_2.r(modifier, gap))
            composer.J()
        } else {
            composer.v()
        }
    }
}
