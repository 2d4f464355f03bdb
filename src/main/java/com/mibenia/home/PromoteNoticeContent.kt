/*
 * Renders the promotion notice bar in the home grid as a horizontal row: a full-width, 32dp-high
 * strip with 8dp rounded corners and the theme's extended surface color. The row node is emitted
 * by hand and then filled with a bell icon followed by a TextItemsList of the view model's
 * promoteNoticeList. The node must be opened before those children and closed after them. The two
 * list callbacks are created once and cached.
 */
package com.mibenia.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.mibenia.common.model.PromoteNoticeResponse
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.TextItemsList
import com.mibenia.game.R
import com.mibenia.games.ItemKeySelector
import com.mibenia.home.vm.HomeVM

internal class PromoteNoticeContent(viewModel: HomeVM) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    val viewModel = viewModel

    override fun invoke(scope: LazyGridItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillWidth = Modifier.fillMaxWidth()
            val barModifier = fillWidth.height(32.dp)
            // The same 8 is used for the corner radius and for the bell icon's start padding.
            val spacing = 8
            // Clipping comes before the background, so the color is painted only inside the
            // rounded shape.
            val rowModifier = barModifier.clip(RoundedCornerShape(spacing.dp))
                .background(getExtendedColors(MaterialTheme, composer).surfaceColor, RectangleShape)

            // Expanded Row layout: bell icon followed by the notice list
            val verticalAlignment = Alignment.CenterVertically
            // Children are packed from the start edge and centered vertically within the 32dp
            // height.
            val measurePolicy = androidx.compose.foundation.layout.m4_2.a(Arrangement.Start, verticalAlignment, composer, 48)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(rowModifier)

            val factory = ComposeUiNode.Constructor
            // With no applier the node cannot be emitted, so composition stops here with a
            // NullPointerException.
            if (composer.applier == null) {
                androidx.compose.runtime.r_2.b()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a new node is created from ComposeUiNode.Constructor. On later
            // passes the existing node is reused, and only its properties are updated below.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }

            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only when the node is new or the remembered hash
            // differs, which avoids a redundant update on each recomposition.
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(hashCode, composer, hashCode, setHash)
            }

            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

            androidx.compose.foundation.t3_2.a(
                c1.e_2.a(R.mipmap.bell, composer, 0),
                "bell",
                Modifier.padding(start = spacing.dp, end = 4.dp).size(28.dp),
                null,
                null,
                0f, composer, 432, 120
            )

            // Read from the view model on each pass that is not skipped, and handed unchanged to
            // TextItemsList.
            val promoteNoticeList: List<PromoteNoticeResponse> = viewModel.promoteNoticeList
            composer.startReplaceGroup(532163706)
            var itemKeyValue = composer.rememberedValue()
            // The key selector and the click handler below capture nothing, so each is built once
            // and never rebuilt.
            if (itemKeyValue == Composer.Empty) {
                itemKeyValue = ItemKeySelector(20)
                composer.updateRememberedValue(itemKeyValue)
            }
            val itemKey = itemKeyValue as (Any?) -> Unit

            composer.endReplaceGroup()
            composer.startReplaceGroup(532164832)
            var clickValue = composer.rememberedValue()
            if (clickValue == Composer.Empty) {
                clickValue = androidx.compose.foundation.draganddrop.i_2(14)
                composer.updateRememberedValue(clickValue)
            }
            val onClick = clickValue as (Any?, Any?) -> Unit
            composer.endReplaceGroup()

            TextItemsList(promoteNoticeList, fillWidth, null, 0f, 0f, itemKey, onClick, composer, 1769520)
            // Closes the node opened by startReusableNode. The icon and the list must be emitted
            // before this call so that they become its children.
            composer.endNode()
        }
    }
}
