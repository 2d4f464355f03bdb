/*
 * Renders one category of a lazy list as a rounded 54dp tile whose fill, border and text color
 * switch between a selected and an unselected theme palette. The class is built once with the
 * category list, a HomeViewModel, a showSelection flag and a click callback, then invoked for each
 * item with its index; the shown body never reads the lazyItemScope argument. An item counts as
 * selected when its id equals that of the view model's selectedCategory, or of the first entry in
 * the view model's categoryList when none is set, and never when showSelection is false. A tap
 * passes the tile's category to onCategoryClick, and this class does not change the view model's
 * selection itself.
 */
package com.mibenia.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.model.Category
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.vm.HomeViewModel

/**
 * With showSelection false, every tile gets the unselected look whatever the view model holds, so
 * the same tile works in lists that show no highlight.
 */
class CategoryItem(
    private val categories: List<Category>,
    private val viewModel: HomeViewModel,
    private val showSelection: Boolean,
    private val onCategoryClick: (Category) -> Unit
) {

    /**
     * index is read from categories with no bounds check, so it must be a valid position in that
     * list.
     */
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        val listItem = categories[index]

        // Without a selection the first category counts as selected
        val selectedCategory = viewModel.selectedCategory
            ?: viewModel.categoryList[0]

        // Matching is by id, not by object identity. For example, with selectedCategory null and
        // categoryList[0].id equal to 5, only the tile whose category id is 5 is highlighted. The
        // fallback needs categoryList to have an entry at index 0 whenever selectedCategory is
        // null.
        val isSelected = if (showSelection) {
            selectedCategory.id == listItem.id
        } else {
            false
        }

        // The clip comes before background and border so the gradient fill is cut to the 12dp
        // rounded outline, and the border repeats that shape so it follows the same edge.
        ThrottleClickableBox(
            modifier = Modifier
                .height(54.dp)
                .clip(shape = RoundedCornerShape(12.dp))
                .then(
                    if (isSelected) {
                        // Selected look: a two-color gradient fill and a 1dp gradient border, both
                        // taken from the theme's extended colors.
                        Modifier.background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    MaterialTheme.extendedColors.selectedGradientStart,
                                    MaterialTheme.extendedColors.selectedGradientEnd
                                )
                            )
                        ).border(
                            width = 1.dp,
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    MaterialTheme.extendedColors.selectedBorderStart,
                                    MaterialTheme.extendedColors.selectedBorderEnd
                                )
                            ),
                            shape = RoundedCornerShape(12.dp)
                        )
                    } else {
                        // Unselected look: a different gradient pair for the fill, with a solid
                        // 1dp border color instead of a gradient.
                        Modifier.background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    MaterialTheme.extendedColors.itemGradientStart,
                                    MaterialTheme.extendedColors.itemGradientEnd
                                )
                            )
                        ).border(
                            width = 1.dp,
                            color = MaterialTheme.extendedColors.itemBorder,
                            shape = RoundedCornerShape(12.dp)
                        )
                    }
                ),
            onClick = {
                onCategoryClick(listItem)
            }
        ) {
            // The content fills the whole tile, sits at the start and is centered vertically.
            Row(
                modifier = Modifier.Companion.fillMaxSize(),
                verticalAlignment = Alignment.Companion.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A null categoryName shows as empty text. Size and weight are fixed on top of
                // labelMedium, so selection changes only the text color.
                Text(
                    text = listItem.categoryName.orEmpty(),
                    style = MaterialTheme.typography.labelMedium.copy(
                        color = if (isSelected) {
                            MaterialTheme.extendedColors.selectedCategoryText
                        } else {
                            MaterialTheme.extendedColors.categoryText
                        },
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
        }
    }

}
