/*
 * Renders one cell of the document-type grid. It takes docTypes[index], marks it selected when its
 * identityType equals that of the view model's selectedDocType, and wraps DocTypeItemContent in a
 * throttled clickable card 124 wide and full height. Clicking runs a SelectDocTypeAction
 * remembered for that cell's type.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.mibenia.common.model.acount.DocType
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.login_register.kyc_verify.vm.KYCVerifyVM

class DocTypeItemContent2(
    val viewModel: KYCVerifyVM,
    val docTypes: List<DocType>
) {
    @Composable
    operator fun invoke(
        items: LazyGridItemScope,
        index: Int,
    ) {
        // index must lie within docTypes, or get throws IndexOutOfBoundsException, so the grid's
        // item count has to come from this same list.
        val docType = docTypes.get(index)
        // With no selection the right side is null, so a type whose identityType is null also
        // counts as selected; for example, nothing chosen and a null identityType gives a
        // highlighted card.
        val selected = (docType.identityType ==
                viewModel.selectedDocType?.identityType)
        val shape = RoundedCornerShape(12.dp)
        val baseSurfaceModifier = Modifier.width(124.dp).fillMaxHeight().clip(shape)
        // The selected card is drawn with the highlight border and background.
        val theme = MaterialTheme
        val surfaceModifier = if (selected) {
            Modifier
                .border(1.dp, theme.getExtendedColors().highlightBorder, RoundedCornerShape(12.dp))
                .background(theme.getExtendedColors().highlightBackground, RectangleShape)
        } else {
            Modifier
                .border(1.dp, theme.getExtendedColors().cardBorder, RoundedCornerShape(12.dp))
                .background(theme.getExtendedColors().cardBackground, RectangleShape)
        }
        // baseSurfaceModifier clips first, so the background that follows stays within the
        // 12-rounded shape while the border draws its own rounded outline.
        val cardModifier = baseSurfaceModifier.then(surfaceModifier)
        // A new action is built only when viewModel or docType changes.
        val onClick = remember(viewModel, docType) { SelectDocTypeAction(viewModel, docType) }
        ThrottleClickableBox(
            cardModifier,
            onClick = onClick,
            content = { DocTypeItemContent(docType)(this) }
        )
    }
}
