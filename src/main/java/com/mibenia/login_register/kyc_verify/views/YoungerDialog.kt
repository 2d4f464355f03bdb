/*
 * Draws a dialog body in one layout node: the 88f younger image, the younger_hint text in hintText
 * color, a LabelButton with the confirm string that calls onConfirm, and a ThrottleClickable
 * showing YoungerDialogLambdas.supportButton that calls onSupport. The node's modifier combines
 * borderColor and dialogBackground, each with the 12f corner shape. Each callback has its own
 * dirty bits, so each click wrapper is rebuilt only when its own callback is reported changed or
 * nothing is stored.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.d1_2
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.t3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import androidx.compose.ui.graphics.c3_2
import androidx.compose.ui.text.p1_2

import com.mibenia.common.dialog_views.DialogRouteLambda
import com.mibenia.common.theme.ThemeExtensions
import com.mibenia.common.views.ThrottleClickable
import com.mibenia.common.views.LabelButton
import com.mibenia.game.R

fun YoungerDialogContent(
    onConfirm: () -> Unit,
    onSupport: () -> Unit,
    composer: androidx.compose.runtime.y_2,
    changed: Int,
) {
    val composerImpl = composer.q(-1605363489)
    // Worked example: m(onConfirm) true, m(onSupport) false and changed 0 give 4 or 16 = 20, and
    // 20 and 0x13 = 16, so the body runs. With both false the result is 18, which matches and
    // allows the early branch when t() is true.
    val dirty = (if (composerImpl.m(onConfirm)) 4 else 2) or changed or (if (composerImpl.m(onSupport)) 32 else 16)
    if ((dirty and 0x13) == 18 && composerImpl.t()) {
        composerImpl.v()
    } else {
        val base = androidx.compose.ui.b0_2.d0
        val sized = z3_2.h(base, 31f, 0.0f, 2).d0(h5_2.a)
        val theme = jh.a
        val borderColor = ThemeExtensions.getExtendedColors(theme, composerImpl).borderColor
        // corner feeds both 12f shapes and the last value of the outer z3_2.g call.
        val corner = 12f
        // The chain is built in this order: sized, then borderColor with 1f, then the shape, then
        // the dialogBackground fill, then the 20f and 12f values.
        val modifier = z3_2.g(
            androidx.compose.foundation.f0_2.b(
                androidx.compose.ui.draw.q_2.a(
                    d1_2.a(sized, 1f, borderColor, androidx.compose.foundation.shape.o_2.a(corner)),
                    androidx.compose.foundation.shape.o_2.a(corner),
                ),
                ThemeExtensions.getExtendedColors(theme, composerImpl).dialogBackground,
                c3_2.a,
            ),
            20f,
            corner,
        )
        val arrangement = androidx.compose.foundation.layout.l_2.h(15f)
        val measurePolicy = androidx.compose.foundation.layout.g0_2.a(arrangement, androidx.compose.ui.f_2.a_2.o, composerImpl, 54)
        val compositeKeyHash = composerImpl.U.hashCode()
        val localMap = composerImpl.R()
        val materialized = androidx.compose.ui.q_2.c(composerImpl, modifier)
        val constructor = androidx.compose.ui.node.l_2.a_2.b_4
        composerImpl.s()
        if (composerImpl.T) {
            composerImpl.N(constructor)
        } else {
            composerImpl.A()
        }
        g8.b(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.a_2.g_4)
        g8.b(composerImpl, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
        val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
        // As in the other node setups, the hash is passed on only when T is set or h() differs
        // from it.
        if (composerImpl.T || composerImpl.h() != compositeKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.z(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        g8.b(composerImpl, materialized, androidx.compose.ui.node.l_2.a_2.d_3)
        t3_2.a(c1.e_2.a(R.mipmap.younger, composerImpl, 0), "younger", h5_2.n(base, 88f), null, null, 0.0f, composerImpl, 432, 120)
        val hint = c1.i_2.b(composerImpl, R.string.younger_hint)
        val fontSize = androidx.compose.ui.unit.y_2.c(14)
        val hintColor = ThemeExtensions.getExtendedColors(theme, composerImpl).hintText
        val hintStyle = p1_2(hintColor, fontSize, null, null, 0L, null, 0, 0, 0L, null, 16777212)
        s00.b(
            hint, null, 0L, 0L, null, null, null, 0L, null,
            androidx.compose.ui.text.style.j_2(androidx.compose.ui.text.style.j_2.e), 0L, 0, false,
            0, 0, null, hintStyle, composerImpl, 0, 0, 65022,
        )
        val confirmText = c1.i_2.b(composerImpl, R.string.confirm)
        composerImpl.M(174303765)
        val empty = androidx.compose.runtime.y_2.a_2.b
        var confirmClick = composerImpl.h()
        // For dirty 20, 20 and 0xe = 4, so a new wrapper around onConfirm is stored. For dirty 18
        // the result is 2, and the stored wrapper is kept unless it is empty.
        if ((dirty and 0xe) == 4 || confirmClick === empty) {
            confirmClick = androidx.compose.foundation.contextmenu.t_2(onConfirm, 24)
            composerImpl.E(confirmClick)
        }
        val onConfirmClick = confirmClick as () -> Any?
        composerImpl.X(false)
        LabelButton(confirmText, true, null, null, 0.0f, null, 0L, null, onConfirmClick, composerImpl, 48, 252)
        composerImpl.M(174306145)
        var supportClick = composerImpl.h()
        // For dirty 34, 34 and 0x70 = 32, so the onSupport wrapper is rebuilt. With 16 in those
        // bits the stored wrapper is reused unless it is empty.
        if ((dirty and 0x70) == 32 || supportClick === empty) {
            supportClick = androidx.compose.foundation.contextmenu.t_2(onSupport, 25)
            composerImpl.E(supportClick)
        }
        val onSupportClick = supportClick as () -> Any?
        composerImpl.X(false)
        ThrottleClickable(null, 0L, false, onSupportClick, null, null, null, YoungerDialogLambdas.supportButton, composerImpl, 12582912, 119)
        composerImpl.X(true)
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        // It receives both callbacks with the original changed and the number 5.
        scope.d = DialogRouteLambda(onConfirm, onSupport, changed, 5)
    }
}
