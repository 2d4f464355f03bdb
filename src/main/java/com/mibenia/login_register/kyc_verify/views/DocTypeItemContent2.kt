/*
 * Draws one card of a lazy grid of document types. The grid index picks a DocType from the list
 * given at construction, and the card uses the highlight border and background when its
 * identityType matches the view model's selectedDocType. A throttled click runs a
 * SelectDocTypeAction for that type, and the card's inner content comes from
 * DocTypeItemContent(docType). The class is itself the grid item lambda, so every card it draws
 * shares one viewModel and one docTypes list.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.d1_2
import androidx.compose.foundation.f0_2
import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.o_2
import androidx.compose.material3.jh
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.g_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.q_2
import androidx.compose.ui.graphics.c3_2
import com.mibenia.common.model.acount.DocType
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.throttleClickable
import com.mibenia.login_register.kyc_verify.vm.KYCVerifyVM

class DocTypeItemContent2(
    val viewModel: KYCVerifyVM,
    val docTypes: List<DocType>
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        items: LazyGridItemScope,
        index: Int,
        composer: Composer,
        flags: Int
    ) {
        var dirty = flags
        // This runs when bits 1 and 2 of flags are clear: dirty gains 4 if composer.L(items) is
        // true, else 2. For example, flags 0 with L true gives dirty 4.
        if ((flags and 6) == 0) {
            dirty = dirty or (if (composer.L(items)) 4 else 2)
        }
        // Index is handled the same way in bits 4 and 5: dirty gains 32 if composer.changed(index)
        // is true, else 16. Flags 0 with both checks true gives dirty 36.
        if ((flags and 48) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Mask 147 keeps bits 0, 1, 4 and 7, and the second argument is false only when those bits
        // equal 146. Dirty 36 masks to 0, so true is passed. The body runs only when composer.C
        // returns true.
        if (composer.C(dirty and 1, (dirty and 147) != 146)) {
            // Index must lie within docTypes, or get throws.
            val docType = docTypes.get(index)
            composer.M(838830745)
            // With no selection the right side is null, so the card is unselected unless its own
            // identityType is null.
            val selected = (docType.identityType ==
                    viewModel.selectedDocType?.identityType)
            val shape = o_2.a(12.0f)
            val baseSurfaceModifier = q_2.a(
                h5_2.r(Modifier, 124.0f).then(h5_2.b),
                shape
            )
            // The selected card is drawn with the highlight border and background.
            val surfaceModifier = if (selected) {
                composer.M(839258358)
                val theme = jh.a
                val border = d1_2.a(
                    Modifier,
                    1.0f,
                    theme.getExtendedColors(composer).highlightBorder,
                    o_2.a(12.0f)
                )
                val background = f0_2.b(
                    border,
                    theme.getExtendedColors(composer).highlightBackground,
                    c3_2.a
                )
                composer.D()
                background
            } else {
                composer.M(839736347)
                val theme = jh.a
                val border = d1_2.a(
                    Modifier,
                    1.0f,
                    theme.getExtendedColors(composer).cardBorder,
                    o_2.a(12.0f)
                )
                val background = f0_2.b(
                    border,
                    theme.getExtendedColors(composer).cardBackground,
                    c3_2.a
                )
                composer.D()
                background
            }
            // The base modifier comes first, then whichever border-and-background chain was chosen
            // above.
            val cardModifier = baseSurfaceModifier.then(surfaceModifier)
            composer.M(1966723617)
            val invalid =
                composer.m(viewModel) or composer.m(docType)
            var onClick =
                composer.h()
            // A new SelectDocTypeAction is built and passed to composer.E only when composer.m
            // reports viewModel or docType, or composer.h() returned Composer.Empty. Otherwise the
            // earlier object is reused as the click handler.
            if (invalid || onClick === Composer.Empty) {
                onClick = SelectDocTypeAction(viewModel, docType)
                composer.E(onClick)
            }
            composer.D()
            // The inner content is DocTypeItemContent(docType) passed through g_2.c together with
            // the composer.
            throttleClickable(
                cardModifier,
                0L,
                false,
                onClick as () -> Unit,
                null,
                null,
                null,
                g_2.c(
                    -1432325478,
                    DocTypeItemContent(docType),
                    composer
                ),
                composer,
                12582912,
                118
            )
            composer.D()
        } else {
            composer.v()
        }
    }
}
