/*
 * Builds the inside of the login button from LoginRouteViewModel state: a box of height 44 whose
 * fill and text color follow isCanLogin and whose label follows showPasswordLogin. invoke first
 * chains size, padding and shape modifiers and appends the background. It then opens a node and
 * applies its measure policy, locals, key hash and modifier, in that order. Last it emits the text
 * and ends the node with composer.J(). Every composer.M here is matched by one composer.D on the
 * same path.
 */
package com.mibenia.login_register

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import androidx.compose.ui.graphics.c3_2
import com.mibenia.common.theme.appColors
import com.mibenia.game.R

import com.mibenia.login_register.vm.LoginRouteViewModel

internal class LoginButtonContent(
    val viewModel: LoginRouteViewModel
) : r9.q_2<x_2, androidx.compose.runtime.y_2, Int, kotlin.Unit> {

    override fun invoke(
        boxScope: x_2,
        composer: androidx.compose.runtime.y_2,
        flags: Int
    ) {
        // 0x11 is 17, so flags of 16 pass this test and flags of 17 do not. Only on a pass can
        // composer.t() send the call to composer.v() and skip the whole body.
        if ((flags and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            val modifier = androidx.compose.ui.b0_2.d0
            val heightModifier = h5_2.e(modifier, 44f)
            val padding = 12f
            // z3_2.j gets 12 in its first and third padding slots and 0 in the other two. The
            // shape built from the same 12 is applied before the background is appended at
            // modifierX.
            val modifierXTEMP = androidx.compose.ui.draw.q_2.a(
                z3_2.j(heightModifier, padding, 0.0f, padding, 0.0f, 10).d0(h5_2.a),
                androidx.compose.foundation.shape.o_2.a(padding)
            )

            // Gradient background when login is possible, flat color otherwise
            val background: androidx.compose.ui.b0_2
            if (viewModel.isCanLogin) {
                composer.M(-324731733)
                val gradientStart = appColors(jh.a, composer).gradientStart
                val gradientEnd = appColors(jh.a, composer).gradientEnd
                val colors = arrayOf(
                    androidx.compose.ui.graphics.u0_2(gradientStart),
                    androidx.compose.ui.graphics.u0_2(gradientEnd)
                )
                background = androidx.compose.foundation.f0_2.a(
                    modifier,
                    androidx.compose.ui.graphics.l0_2.a_2.b(androidx.compose.ui.graphics.l0_2.a, kotlin.collections.y0_2.I(colors))
                )
                composer.D()
            } else {
                composer.M(-324242584)
                background = androidx.compose.foundation.f0_2.b(modifier, appColors(jh.a, composer).disabledBackground, c3_2.a)
                composer.D()
            }
            val modifierX = modifierXTEMP.d0(background)

            // Centered box node
            val boxPolicy = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.f_2.a_2.f, false)
            val keyHash = composer.x().hashCode()
            val locals = composer.z()
            val materialized = androidx.compose.ui.q_2.c(composer, modifierX)
            val nodeConstructor = androidx.compose.ui.node.l_2.a_2.b_4
            if (composer.u() == null) {
                androidx.compose.runtime.r_2.b()
            }
            composer.s()
            if (composer.n()) {
                composer.N(nodeConstructor)
            } else {
                composer.A()
            }
            g8.b(composer, boxPolicy, androidx.compose.ui.node.l_2.a_2.g_4)
            g8.b(composer, locals, androidx.compose.ui.node.l_2.a_2.f_3)
            val setKeyHash = androidx.compose.ui.node.l_2.a_2.i
            // The key hash is written only for a newly created node or when the slot value
            // differs. For example, a stored 5 against a new hash 7 triggers the write, and an
            // equal value skips it.
            if (composer.n() || composer.h() != keyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(keyHash, composer, keyHash, setKeyHash)
            }
            g8.b(composer, materialized, androidx.compose.ui.node.l_2.a_2.d_3)

            val textRes: Int
            // Each branch opens its own group before choosing R.string.login or
            // R.string.register_login, so the single composer.D() after the string lookup closes
            // whichever group was opened.
            if (viewModel.showPasswordLogin) {
                composer.M(738859425)
                textRes = R.string.login
            } else {
                composer.M(738860640)
                textRes = R.string.register_login
            }
            val text = c1.i_2.b(composer, textRes)
            composer.D()
            val fontSize = androidx.compose.ui.unit.y_2.c(16)
            val color: Long
            // isCanLogin drives both the background above and this text color. buttonText
            // therefore goes with the gradient, and disabledText goes with disabledBackground.
            if (viewModel.isCanLogin) {
                composer.M(738868973)
                color = appColors(jh.a, composer).buttonText
            } else {
                composer.M(738870258)
                color = appColors(jh.a, composer).disabledText
            }
            composer.D()
            // Only color and fontSize go into the style; weight 700 is passed to s00.b as its own
            // argument.
            val style = androidx.compose.ui.text.p1_2(color, fontSize, null, null, 0L, null, 0, 0, 0L, null, 16777212)
            s00.b(
                text, null, 0L, 0L, null, androidx.compose.ui.text.font.a1_2(700), null, 0L, null, null, 0L, 0,
                false, 0, 0, null, style, composer, 196608, 0, 65502
            )
            // Ends the node opened earlier, with the text emitted between the two.
            composer.J()
        }
    }
}
