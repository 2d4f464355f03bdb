/*
 * Builds a clickable card as a composable lambda. Each call does one of two things depending on
 * the changed bits and composer.t(): it calls composer.v(), or it does the full build. The build
 * starts from h5_2.c painted with color. It adds a cached interaction source and a cached click
 * callback made from onClick and enabled. Next it emits a layout node. Finally it hands ww.a a
 * content lambda that wraps ClickableContainer with the constructor's modifier and rowContent. The
 * outer box uses only the colored, clickable chain, so modifier is applied inside
 * ClickableContainer.
 */
package com.mibenia.common.views

import androidx.compose.material3.ww
import androidx.compose.runtime.g8
import androidx.compose.runtime.y_2

internal class ClickableCardContent(
    private val color: Long,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val rowContent: (Any?, y_2, Int) -> Unit,
    private val modifier: androidx.compose.ui.b0_2
) : (y_2, Int) -> Unit {
    override operator fun invoke(composer: y_2, changed: Int) {
        val rememberedComposer = composer
        val rememberedSlot = changed
        // With changed equal to 2, the low two bits equal 2, so only that case consults t() before
        // taking the composer.v() branch.
        if (rememberedSlot and 3 != 2 || !rememberedComposer.t()) {
            val fillElement = androidx.compose.foundation.layout.h5_2.c
            val rememberedModifier = androidx.compose.foundation.f0_2.b(fillElement, color, androidx.compose.ui.graphics.c3_2.a)
            rememberedComposer.M(-1721124057)
            // The interaction source is created only when h() returns y_2.a_2.b. It is then stored
            // with E, so later calls reuse the same object.
            var rememberedValue = rememberedComposer.h()
            if (rememberedValue === y_2.a_2.b) {
                rememberedValue = androidx.compose.foundation.interaction.l_2.a()
                rememberedComposer.E(rememberedValue)
            }
            rememberedComposer.D()
            val interactionSource = rememberedValue as androidx.compose.foundation.interaction.m_2
            rememberedComposer.M(-1721120922)
            // Using or instead of || runs both d(enabled) and L(onClick) every time. If either one
            // returns true, the click callback is rebuilt so it never keeps a stale onClick or
            // enabled.
            val rememberedValue2 = rememberedComposer.d(enabled) or rememberedComposer.L(onClick)
            var rememberedValue3 = rememberedComposer.h()
            if (rememberedValue2 || rememberedValue3 === y_2.a_2.b) {
                rememberedValue3 = androidx.compose.foundation.text.f0_2(2, onClick, enabled)
                rememberedComposer.E(rememberedValue3)
            }
            rememberedComposer.D()
            // The cached value comes back as Any, so it is cast to () -> Unit before being passed
            // to a2_2.b along with the interaction source.
            val rememberedModifier2 = androidx.compose.foundation.a2_2.b(rememberedModifier, interactionSource, null, false, null, rememberedValue3 as () -> Unit, 28)
            val rememberedKey = androidx.compose.foundation.layout.t_2.d(androidx.compose.ui.f_2.a_2.f, false)
            // This hash is compared below with the value read by h() to decide whether a_2.y must
            // run.
            val rememberedKey2 = rememberedComposer.x().hashCode()
            val rememberedSlot2 = rememberedComposer.z()
            val modifier2 = androidx.compose.ui.q_2.c(rememberedComposer, rememberedModifier2)
            // emit the box layout node that hosts the surface
            val rootNodes = androidx.compose.ui.node.l_2.a_2.b_4
            // If u() returns null, r_2.b() runs and a NullPointerException ends the call, so the
            // node code after it always has a non-null u().
            if (rememberedComposer.u() == null) {
                androidx.compose.runtime.r_2.b()
                throw NullPointerException()
            }
            rememberedComposer.s()
            // When n() is true a new node is created from rootNodes, otherwise A() is called.
            if (rememberedComposer.n()) {
                rememberedComposer.N(rootNodes)
            } else {
                rememberedComposer.A()
            }
            g8.b(rememberedComposer, rememberedKey, androidx.compose.ui.node.l_2.a_2.g_4)
            g8.b(rememberedComposer, rememberedSlot2, androidx.compose.ui.node.l_2.a_2.f_3)
            val rootNodes2 = androidx.compose.ui.node.l_2.a_2.i
            if (rememberedComposer.n() || rememberedComposer.h() != rememberedKey2) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(rememberedKey2, rememberedComposer, rememberedKey2, rootNodes2)
            }
            g8.b(rememberedComposer, modifier2, androidx.compose.ui.node.l_2.a_2.d_3)
            // The content lambda is keyed with -2081768160 and wraps ClickableContainer(modifier,
            // rowContent). 12583296 and 123 are passed through as the final two arguments.
            ww.a(null, null, androidx.compose.ui.graphics.u0_2.h, 0L, 0f, 0f, null, androidx.compose.runtime.internal.g_2.c(-2081768160, ClickableContainer(modifier, rowContent), rememberedComposer), rememberedComposer, 12583296, 123)
            rememberedComposer.J()
        } else {
            rememberedComposer.v()
        }
    }
}
