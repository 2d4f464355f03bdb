/*
 * Builds one reusable composable lambda for the change-number page footer. It draws a row with a
 * rounded, tinted background holding the custom_service icon, a slot given 1f, the
 * customer_service label and a second slot given 1f. ChangeNumberScreen passes it as the content
 * of ThrottleClickableBox, and the click handler is supplied there, so this lambda only draws.
 * Colors are read from AppTheme on every draw rather than captured when the lambda is built.
 */
package com.mibenia.account.views.change_number

import androidx.compose.foundation.f0_2
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.j5_2
import androidx.compose.foundation.layout.m4_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.t3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import androidx.compose.runtime.internal.f_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import androidx.compose.ui.graphics.c3_2
import androidx.compose.ui.text.font.a1_2
import androidx.compose.ui.text.p1_2

import com.mibenia.common.theme.AppTheme
import com.mibenia.game.R

/** 页面通用组件（footer 客服按钮等），与状态无关 */
object ChangeNumberComposables {
    /**
     * Initialised once, when the object is first used, and shared by every composition; the lambda
     * reads only AppTheme and resources, so nothing outside it needs to rebuild it.
     */
    val customerServiceLambda: f_2 =
        f_2(-1759431802, { _: x_2, composer: y_2, changed: Int ->
            if ((changed and 0x11) == 16 && composer.t()) {
                composer.v()
            } else {
                val centerVertically = androidx.compose.ui.f_2.a_2.l
                val modifierCompanion = b0_2.d0
                // The modifier built from 179f and 40f is clipped to the o_2.a(12f) shape first,
                // and the background is chained onto the clipped result, not the other way round.
                val clipped = androidx.compose.ui.draw.q_2.a(
                    h5_2.e(h5_2.r(modifierCompanion, 179f), 40f),
                    androidx.compose.foundation.shape.o_2.a(12f)
                )
                val theme = jh.a
                val background = f0_2.b(clipped, AppTheme.colors(theme, composer).buttonBackground, c3_2.a)
                val measurePolicy = m4_2.a(androidx.compose.foundation.layout.l_2.b, centerVertically, composer, 48)
                // hashCode, localMap and materialized are taken before the node is opened; g8.b
                // then writes measurePolicy, localMap and materialized into it in that order.
                val hashCode = composer.x().hashCode()
                val localMap = composer.z()
                val materialized = androidx.compose.ui.q_2.c(composer, background)
                val nodeFactory = androidx.compose.ui.node.l_2.a_2.b_4
                if (composer.u() == null) {
                    r_2.b()
                }
                composer.s()
                if (composer.n()) {
                    composer.N(nodeFactory)
                } else {
                    composer.A()
                }
                g8.b(composer, measurePolicy, androidx.compose.ui.node.l_2.a_2.g_4)
                g8.b(composer, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
                val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
                // The key hash is written only when composer.n() is true or the stored value
                // differs from hashCode, so an unchanged row skips this write.
                if (composer.n() || composer.h() != hashCode) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.y(hashCode, composer, hashCode, setCompositeKeyHash)
                }
                g8.b(composer, materialized, androidx.compose.ui.node.l_2.a_2.d_3)
                val rowScope = androidx.compose.foundation.layout.p4_2.a
                t3_2.a(
                    c1.e_2.a(R.mipmap.custom_service, composer, 0),
                    "customerServiceIcon",
                    h5_2.n(z3_2.j(modifierCompanion, 15f, 0f, 0f, 0f, 14), 27f),
                    null,
                    null,
                    0f,
                    composer,
                    432,
                    120
                )
                //j5_2是空布局
                j5_2.a(composer, rowScope.a(modifierCompanion, 1f))
                val text = c1.i_2.b(composer, R.string.customer_service)
                val fontSize = androidx.compose.ui.unit.y_2.c(14)
                val textColor = AppTheme.colors(theme, composer).primaryText
                val fontWeight = a1_2(600)
                s00.b(
                    text,
                    null,
                    0L,
                    0L,
                    null,
                    null,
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
                    p1_2(
                        textColor,
                        fontSize,
                        fontWeight,
                        null,
                        0L,
                        null,
                        0,
                        0,
                        0L,
                        null,
                        16777208
                    ),
                    composer,
                    0,
                    0,
                    65534
                )
                // The 1f matches the slot before the label; composer.J() must stay the last call,
                // after every child of the row.
                j5_2.a(composer, rowScope.a(modifierCompanion, 1f))
                composer.J()
            }
        }, false)
}
