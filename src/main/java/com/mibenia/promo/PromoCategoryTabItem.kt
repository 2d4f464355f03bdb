/*
 * Renders one chip of the horizontal category row for a given index, choosing the label, padding
 * and click action by whether the entry at that index is null. Whether the chip looks selected
 * comes from comparing ids with the view model's selected category, so changing that shared state
 * re-renders every chip.
 */
package com.mibenia.promo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mibenia.common.model.ActivityCategoryListBean
import com.mibenia.common.views.LabelOptionButton
import com.mibenia.game.R
import com.mibenia.promo.vm.PromoRouteVM

/**
 * Holds the view model and the list that each invocation indexes into.
 */
class PromoCategoryTabItem(
    val viewModel: PromoRouteVM,
    val categoryList: List<ActivityCategoryListBean?>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within categoryList, or the lookup throws.
        val bean = categoryList[index]
        // For the null tab with nothing selected, null == null gives true, so "all" shows as
        // selected; a category with id 3 is selected only when the selected category also has id
        // 3.
        val selected = bean?.id == viewModel.selectedActivityCategory?.id
        // A null entry stands for the "all categories" tab
        if (bean == null) {
            // Tapping this tab sets the selection back to null and reloads the unfiltered images.
            LabelOptionButton(
                stringResource(R.string.all),
                modifier = Modifier.height(36.dp),
                selected = selected,
                contentPadding = PaddingValues(horizontal = 20.dp),
                onClick = remember(viewModel) { SelectCategoryAction(viewModel, bean) }
            )
        } else {
            // Keyed on bean as well, so a different category landing at this index gets a fresh
            // click action; a missing name shows as empty text.
            LabelOptionButton(
                bean.name ?: "",
                modifier = Modifier.height(36.dp),
                selected = selected,
                contentPadding = PaddingValues(horizontal = 10.dp),
                onClick = remember(viewModel, bean) { SelectCategoryAndLoadAction(viewModel, bean) }
            )
        }
    }
}
