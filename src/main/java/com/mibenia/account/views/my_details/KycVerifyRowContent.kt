/*
 * Renders the KYC entry as one row with four children in order: the localized kyc_verify label, a
 * spacer, an optional status text taken from section, and a trailing "go" arrow image. The row has
 * no click handling of its own; MyDetailsContent puts it inside a ThrottleClickableBox. A null
 * section removes only the status text, and the label, spacer and arrow still appear.
 */
package com.mibenia.account.views.my_details

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.j5_2
import androidx.compose.foundation.layout.m4_2
import androidx.compose.foundation.layout.n4_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.t3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import androidx.compose.runtime.p4_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.text.p1_2

import com.mibenia.account.views.accountRoute.VerifiedBean
import com.mibenia.common.theme.appColors
import com.mibenia.game.R

fun KycVerifyRowContent(section: VerifiedBean?, composer: y_2, changed: Int) {
    // The body runs unless changed masked with 0x11 equals 16 and composer.t() is true. For
    // example, changed = 0x10 masks to 16 and defers to t(), while 0x11 masks to 17 and always
    // runs the body; the skipping path calls composer.v().
    if ((changed and 0x11) != 16 || !composer.t()) {
        val horizontalPadding = 12f
        // 12f goes into the first and third of the four padding values, with 0 in the other two,
        // and the result is chained with h5_2.c.
        val rowModifier = z3_2.j(b0_2.d0, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10).d0(h5_2.c)
        val rowPolicy: n4_2 = m4_2.a(
            androidx.compose.foundation.layout.l_2.b,
            androidx.compose.ui.f_2.a_2.l,
            composer,
            48
        )

        // Emit the row layout node
        val keyHash = composer.x().hashCode()
        val localMap: p4_2 = composer.z()
        val materialized: b0_2 = androidx.compose.ui.q_2.c(composer, rowModifier)
        val factory = androidx.compose.ui.node.l_2.a_2.b_4
        // If composer.u() is null, r_2.b() is called before the node sequence starts. The sequence
        // then calls s() and passes the factory to N only when n() is true, otherwise it calls
        // A().
        if (composer.u() == null) {
            androidx.compose.runtime.r_2.b()
        }
        composer.s()
        if (composer.n()) {
            composer.N(factory)
        } else {
            composer.A()
        }
        // Policy, local map, key hash and materialized modifier are applied in that order through
        // g8.b, all before any child of the row is emitted.
        g8.b(composer, rowPolicy, androidx.compose.ui.node.l_2.a_2.g_4)
        g8.b(composer, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
        val setKeyHash = androidx.compose.ui.node.l_2.a_2.i
        // The key hash is written only when n() is true or the value read back by h() differs from
        // keyHash, so an unchanged key skips the write.
        if (composer.n() || composer.h() != keyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(keyHash, composer, keyHash, setKeyHash)
        }
        g8.b(composer, materialized, androidx.compose.ui.node.l_2.a_2.d_3)
        val rowScope = androidx.compose.foundation.layout.p4_2.a

        s00.b(
            c1.i_2.b(composer, R.string.kyc_verify),
            null, 0L, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            p1_2(
                jh.a.appColors(composer).textSecondary,
                androidx.compose.ui.unit.y_2.c(14),
                null, null, 0L, null, 0, 0, 0L, null, 16777212
            ), composer, 0, 0, 65534
        )

        // The spacer sits between the label and the status text and receives 1.0f through
        // rowScope.a, the only such factor in the row.
        j5_2.a(composer, rowScope.a(b0_2.d0, 1.0f))

        // M(-589361477) and D() bracket the when, so both are called whether or not section is
        // null and the status text is emitted.
        composer.M(-589361477)
        when (section) {
            null -> {}
            else -> {
                // The status text uses section's own text and color, with the same size argument,
                // 14, as the label.
                s00.b(
                    section.text, null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    p1_2(
                        section.color,
                        androidx.compose.ui.unit.y_2.c(14),
                        null, null, 0L, null, 0, 0, 0L, null, 16777212
                    ), composer, 0, 0, 65534
                )
            }
        }
        composer.D()

        // The arrow gets 8f as the first of its four padding values and 20f through h5_2.n.
        t3_2.a(
            c1.e_2.a(
                R.mipmap.go,
                composer,
                0
            ), "go",
            h5_2.n(
                z3_2.j(b0_2.d0, 8f, 0.0f, 0.0f, 0.0f, 14),
                20f
            ), null, null, 0.0f, composer, 432, 120
        )
        // J() follows every child, closing the sequence begun by s().
        composer.J()
    } else {
        composer.v()
    }
}
