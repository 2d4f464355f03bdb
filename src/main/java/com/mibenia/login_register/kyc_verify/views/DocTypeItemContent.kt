/*
 * Draws one cell for the DocType given at construction: an icon chosen by its identityType,
 * falling back to doc_type_default, followed by its nameEn in 10-size labelText text. As a
 * function of box scope, composer and changed mask, a run either takes the early branch or does
 * the full render. The full render opens one layout node, writes its measure policy, locals, key
 * hash and padded modifier, adds the 48f icon and the text, then ends with J().
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.z3_2
import androidx.compose.foundation.t3_2
import androidx.compose.material3.jh
import androidx.compose.material3.s00
import androidx.compose.runtime.g8
import androidx.compose.ui.text.p1_2

import com.mibenia.common.model.acount.DocType
import com.mibenia.common.theme.ThemeExtensions
import com.mibenia.game.R

internal class DocTypeItemContent(val docType: DocType) :
    (androidx.compose.foundation.layout.x_2, androidx.compose.runtime.y_2, Int) -> Unit {

    override fun invoke(
        boxScope: androidx.compose.foundation.layout.x_2,
        composer: androidx.compose.runtime.y_2,
        changed: Int,
    ) {
        // For example, changed = 16 passes the 0x11 test, so the body is bypassed when t() is
        // true. Any value whose masked bits are not 16 renders.
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            val horizontalAlignment = androidx.compose.ui.f_2.a_2.o
            val verticalArrangement = androidx.compose.foundation.layout.l_2.h
            val base = androidx.compose.ui.b0_2.d0
            val fillElement = h5_2.c
            base.d0(fillElement)
            // The modifier is built from fillElement, not base, and of its four values only 10f
            // and 19f are non-zero.
            val paddedModifier = z3_2.j(fillElement, 0.0f, 10f, 0.0f, 19f, 5)
            val measurePolicy = androidx.compose.foundation.layout.g0_2.a(verticalArrangement, horizontalAlignment, composer, 54)
            val compositeKeyHash = composer.x().hashCode()
            val localMap = composer.z()
            val materialized = androidx.compose.ui.q_2.c(composer, paddedModifier)
            val constructor = androidx.compose.ui.node.l_2.a_2.b_4
            // A layout node can only be emitted when an applier is present.
            if (composer.u() == null) {
                androidx.compose.runtime.r_2.b()
                throw NullPointerException()
            }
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
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            g8.b(composer, materialized, androidx.compose.ui.node.l_2.a_2.d_3)
            val identityType = docType.identityType
            // Unknown identity types fall back to the default icon.
            val iconRes = (DocTypeIcons.iconByIdentityType as Map<Int, Int>)[identityType ?: -1] as Int?
            val painter = c1.e_2.a(iconRes ?: R.mipmap.doc_type_default, composer, 0)
            val iconModifier = h5_2.n(base, 48f)
            // The icon receives nameEn even when it is null, while the text below substitutes an
            // empty string for null.
            t3_2.a(painter, docType.nameEn, iconModifier, null, androidx.compose.ui.layout.s_2.a_2.b, 0.0f, composer, 24960, 104)
            val nameEn = docType.nameEn
            val text = nameEn ?: ""
            // The text gets this textAlign from j_2.e and uses h5_2.a as its modifier.
            val textAlign = androidx.compose.ui.text.style.j_2(androidx.compose.ui.text.style.j_2.e)
            val fontSize = androidx.compose.ui.unit.y_2.c(10)
            val color = ThemeExtensions.getExtendedColors(jh.a, composer).labelText
            s00.b(
                text, h5_2.a, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                p1_2(color, fontSize, null, null, 0L, null, 0, 0, 0L, null, 16777212), composer, 48, 0, 65020,
            )
            composer.J()
        }
    }
}
