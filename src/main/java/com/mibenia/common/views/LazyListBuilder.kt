/*
 * Fills a LazyListScope in one of two ways, chosen by which constructor built the object. Both
 * constructors store their arguments in the same untyped fields and set mode. invoke then branches
 * on mode, and each branch casts the fields back to the function types it needs before calling
 * items.
 */
package com.mibenia.common.views

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST")
class LazyListBuilder : (LazyListScope) -> Unit {
    // 0: built by the selectable constructor, 1: built by the clickable constructor
    private val mode: Int
    private val items: List<*>
    /**
     * In mode 1 this holds selectedKey. In mode 0 it holds a () -> Unit click callback.
     */
    private val onSelect: Any?
    private val itemLabel: (Any?) -> Any?
    private val itemIcon: (Any?) -> Any?
    private val itemBuilder: Function<*>

    override fun invoke(lazyColumnScope: LazyListScope) {
        // Any mode other than 1 goes to selectable, though only 0 and 1 are ever stored.
        if (mode != 1) {
            selectable(lazyColumnScope)
        } else {
            clickable(lazyColumnScope)
        }
    }

    private fun clickable(lazyColumnScope: LazyListScope) {
        // This unchecked cast holds because the mode 1 constructor stored a (Any?) -> Any?.
        val itemBuilder = itemBuilder as (Any?) -> Any?
        val itemProvider = items
        val size = itemProvider.size
        val itemContent = SelectableItemContent2(itemProvider, onSelect, itemLabel, itemIcon, itemProvider, itemBuilder)
        // A null key keys each item by position, and ListItemAccessor supplies the content type.
        lazyColumnScope.items(size, null, ListItemAccessor(itemProvider)) { index -> itemContent(this, index) }
    }

    private fun selectable(lazyColumnScope: LazyListScope) {
        val onClick = onSelect as () -> Unit
        val itemBuilder = itemBuilder as @Composable (Any?) -> String
        val itemProvider = items
        val size = itemProvider.size
        // These function-type casts do not check type arguments. A lambda with other types fails
        // only when it is invoked.
        val itemContent = LazyListItemContent(itemProvider, itemLabel as (Any?) -> Boolean, itemIcon as (Any?) -> Unit, onClick, itemProvider, itemBuilder)
        lazyColumnScope.items(size, null, ListItemGetter(itemProvider)) { index -> itemContent(this, index) }
    }

    constructor(items: List<*>,
        selectedKey: Any?,
        itemLabel: (Any?) -> Any?,
        itemIcon: (Any?) -> Any?,
        itemBuilder: (Any?) -> Any?,
    ) {
        this.mode = 1
        this.items = items
        this.onSelect = selectedKey
        this.itemLabel = itemLabel
        this.itemIcon = itemIcon
        this.itemBuilder = itemBuilder
    }

    constructor(
        items: List<*>,
        itemLabel: (Any?) -> Any?,
        itemIcon: (Any?) -> Any?,
        onSelect: () -> Unit,
        itemBuilder: @Composable (Any?) -> String
    ) {
        this.mode = 0
        this.items = items
        this.itemLabel = itemLabel
        this.itemIcon = itemIcon
        this.onSelect = onSelect
        this.itemBuilder = itemBuilder
    }
}
