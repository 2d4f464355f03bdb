package com.mibenia.common.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListScope
import com.mibenia.common.model.Category
import com.mibenia.common.vm.HomeViewModel

@Composable
fun GameList(
    listState: LazyListState,
    vm: HomeViewModel,
    enabled: Boolean,
    onClick: (Category) -> Unit,
) {
    // The item content is remembered per vm, enabled and onClick, so passing a new onClick lambda
    // rebuilds the list content.
    // The category strip scrolls sideways.
    LazyRow(
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        content =
            remember<LazyListScope.() -> Unit>(vm, enabled, onClick) {
                {
                    val categories = vm.categoryList
                    val categoryItem = CategoryItem(categories, vm, enabled, onClick)
                    items(categories.size) { index -> categoryItem(this, index) }
                }
            },
    )
}
