/*
 * Builds a lambda with two behaviours chosen by mode. Mode 0 fills a lazy row with an "all" option
 * followed by one item per firm. Any other mode handles a picked category. The argument must
 * therefore be a LazyListScope for mode 0 and a Category otherwise, and a mismatch fails the cast
 * with ClassCastException.
 */
package com.mibenia.games

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.mibenia.common.GetPage789GamesRequest
import com.mibenia.common.model.Category
import com.mibenia.common.views.OptionButton
import com.mibenia.common.views.OptionType
import com.mibenia.game.R
import com.mibenia.games.vm.GamesRouteVM

class GamesRowItemContent(
    private val viewModel: GamesRouteVM,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(
        p1: Any?
    ) {
        when (mode) {
            0 -> {
                val scope = p1 as LazyListScope
                scope.item {
                    // The "all" option counts as selected only when the selected firm's id is -1,
                    // and a null selectedFirm leaves it unselected.
                    val selectedId = viewModel.selectedFirm?.id
                    val label = if (selectedId == -1) R.mipmap.selected_all else R.mipmap.unselected_all
                    OptionButton(
                        content = label,
                        selected = viewModel.selectedFirm?.id == -1,
                        width = 80.dp,
                        height = 36.dp,
                        type = OptionType.ImageType,
                        shape = RoundedCornerShape(8.dp),
                        onClick = remember(viewModel) { GamesResetAction(viewModel, 1) }
                    )
                }
                val firmList = viewModel.firmList
                // With a null key, Compose keys items by position, so reordering firmList keeps
                // item state with the index rather than with the firm.
                scope.items(
                    count = firmList.size,
                    key = null,
                    contentType = ListItemKeyLookup(firmList),
                    itemContent = { index -> FirmGridItemContent(firmList, viewModel)(this, index) }
                )
            }
            else -> {
                val category = p1 as Category
                // The firm selection and the search text are cleared and the category is stored
                // before updateQuery is called with a request built from the category id.
                viewModel.selectedFirm = null
                viewModel.selectedCategory = category
                viewModel.searchValue = ""
                viewModel.updateQuery(GetPage789GamesRequest(category.id))
            }
        }
    }
}
