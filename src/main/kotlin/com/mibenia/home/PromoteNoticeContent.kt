/*
 * Draws the home notice bar: a full-width, 32 dp high row with rounded 8 dp corners on the theme's
 * surface color. The row holds a bell icon followed by a text list of the view model's promote
 * notices. Each notice's text comes from an ItemKeySelector built once for this slot.
 */
package com.mibenia.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mibenia.common.model.PromoteNoticeResponse
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.TextItemsList
import com.mibenia.game.R
import com.mibenia.games.ItemKeySelector
import com.mibenia.home.vm.HomeVM

internal class PromoteNoticeContent(val viewModel: HomeVM) {

    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
            val fillWidth = Modifier.fillMaxWidth()
            val barModifier = fillWidth.height(32.dp)
            // spacing sets both the corner radius and the icon's start padding, so changing it
            // moves both.
            val spacing = 8
            // Clipping before the background keeps the fill inside the rounded corners, even
            // though the background shape is a rectangle.
            val rowModifier = barModifier.clip(RoundedCornerShape(spacing.dp))
                .background(MaterialTheme.getExtendedColors().surfaceColor, RectangleShape)

            // Row layout: bell icon followed by the notice list
            val verticalAlignment = Alignment.CenterVertically
            Row(rowModifier, Arrangement.Start, verticalAlignment) {
                // The 28 dp icon sits inside the 32 dp bar, with 8 dp before it and 4 dp between
                // it and the list.
                Image(
                    painterResource(R.mipmap.bell),
                    "bell",
                    Modifier.padding(start = spacing.dp, end = 4.dp).size(28.dp),
                )

                val promoteNoticeList: List<PromoteNoticeResponse> = viewModel.promoteNoticeList
                // The key selector is remembered with no inputs, so it is built once and kept across
                // recompositions.
                val itemKey = remember { ItemKeySelector(20) }

                // textProvider casts the selector's result to String, so it must return a String
                // for each notice or the cast throws; the image callback does nothing.
                TextItemsList(
                    promoteNoticeList,
                    fillWidth,
                    textProvider = { itemKey(it) as String },
                    imageCallback = {},
                )
            }
    }
}
