/*
 * Renders one home-screen category block: a header row with an icon, a title and an optional
 * view-all button, then a body chosen by layout. GAME_SMALL gives a scrolling row of game cards
 * built by GameItemSlot from the passed list. Any other layout gives a horizontal grid of
 * vm.firmList built by FirmImageItem. Grid height is worked out from cellCount and the item count
 * before anything is composed.
 */
package com.mibenia.home.home_sub_view

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.model.Firm
import com.mibenia.common.model.Game
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.vm.HomeViewModel
import kotlin.math.min

object CategorySection {

    /**
     * One grid row takes 56dp: a 44dp cell plus the 12dp vertical spacing used by the grid below.
     */
    val rowHeight = 44.dp + 12.dp

    @Composable
    fun categorySection(
        cellCount: Int,
        iconRes: Int,
        categoryName: String,
        list: List<Game> = emptyList(),
        vm: HomeViewModel,
        layout: GameLayout,
        isRecent: Boolean = false,
        onViewAllClick: () -> Unit = {},
        showViewAll: Boolean,
        animationSpec: w2_2,
        onItemClick: (Int, Firm) -> Unit = { _, _ -> },
    ) {
        // The count comes from the firm list only for PROVIDER. For example, cellCount 2 with 5
        // items gives (5 + 1) / 2 = 3, capped to 2 rows, so the height is 112dp. Zero items with
        // cellCount 2 gives 0 rows, while cellCount 1 always gives 1 row.
        val itemCount = if (layout == GameLayout.PROVIDER) vm.firmList.size else list.size
        // Visible grid rows: one per started group of cells, capped at the cell count
        val rows = if (cellCount == 1) 1 else min((itemCount + cellCount - 1) / cellCount, cellCount)
        Column(modifier = Modifier.fillMaxWidth()) {
            // --- Header ---
            Row(
                modifier = Modifier.fillMaxWidth().height(28.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Icon
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "icon",
                    modifier = Modifier.size(24.dp)
                )
                Spacer(Modifier.width(8.dp))

                Text(
                    text = categoryName,
                    style = TextStyle(
                        color = MaterialTheme.getExtendedColors().SYSTEM_300,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(700)
                    )
                )

                // The weighted spacer takes the leftover width, so the view-all button sits at the
                // trailing edge.
                Spacer(modifier = Modifier.weight(1f))

                if (showViewAll) {
                    // The box's own scope is handed to ViewAllButton, and its click runs the
                    // caller's onViewAllClick.
                    ThrottleClickableBox(modifier = Modifier.height(28.dp), onClick = onViewAllClick) {
                        ViewAllButton.content(this)
                    }
                }
            }
            // Only GAME_SMALL uses the game list, and isRecent matters only here; every other
            // layout shows the firm grid.
            if (layout == GameLayout.GAME_SMALL) {
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(140.dp),
                    contentPadding = PaddingValues(top = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // A new GameItemSlot is created for each index, and the recent flag decides
                    // which refresh type its card gets.
                    items(list.size) { index ->
                        GameItemSlot(list, recent = isRecent, vm, animationSpec).invoke(this, index)
                    }
                }
            } else {

                // --- Provider Grid ---
                LazyHorizontalGrid(
                    rows = GridCells.Fixed(cellCount),
                    modifier = Modifier.fillMaxWidth()
                        .height(rowHeight * rows),
                    contentPadding = PaddingValues(top = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // This reads vm.firmList whatever list was passed, and forwards onItemClick to
                    // each FirmImageItem.
                    items(vm.firmList.size) { index ->
                        FirmImageItem(vm.firmList, onItemClick)(this, index)
                    }
                }
            }
        }
    }
}
