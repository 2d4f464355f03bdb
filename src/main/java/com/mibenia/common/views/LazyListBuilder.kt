package com.mibenia.common.views

import androidx.compose.foundation.lazy.j1_2
import androidx.compose.runtime.internal.f_2

/**
 * One builder for two list variants. Mode is fixed by whichever constructor ran and selects the
 * item content used.
 */
class LazyListBuilder : (j1_2) -> Unit {
    // 0: built by the selectable constructor, 1: built by the clickable constructor
    private val mode: Int
    private val items: List<*>
    /**
     * Holds selectedKey in clickable mode and the onSelect callback in selectable mode; each
     * branch casts it back to its own type.
     */
    private val onSelect: Any?
    private val itemLabel: (Any?) -> Any?
    private val itemIcon: (Any?) -> Any?
    private val itemBuilder: Function<*>

    override fun invoke(lazyColumnScope: j1_2) {
        // Any mode other than 1 takes the selectable path.
        if (mode != 1) {
            selectable(lazyColumnScope)
        } else {
            clickable(lazyColumnScope)
        }
    }

    private fun clickable(lazyColumnScope: j1_2) {
        // This cast matches the function type stored by the clickable constructor.
        val itemBuilder = itemBuilder as (Any?) -> Any?
        val itemProvider = items
        val size = itemProvider.size
        // One slot per item, with a null key, so items are keyed by position.
        lazyColumnScope.f(size, null, ListItemAccessor(itemProvider), f_2(2039820996, LazyListItemContent(itemProvider, onSelect, itemLabel, itemIcon, itemProvider, itemBuilder), true))
    }

    private fun selectable(lazyColumnScope: j1_2) {
        val onClick = onSelect as () -> Unit
        val itemBuilder = itemBuilder as (Any?, Any?, Any?) -> Unit
        val itemProvider = items
        val size = itemProvider.size
        lazyColumnScope.f(size, null, ListItemGetter(itemProvider), f_2(2039820996, SelectableItemContent(itemProvider, itemLabel, itemIcon, onClick, itemProvider, itemBuilder), true))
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
        itemBuilder: (Any?, Any?, Any?) -> Unit
    ) {
        this.mode = 0
        this.items = items
        this.itemLabel = itemLabel
        this.itemIcon = itemIcon
        this.onSelect = onSelect
        this.itemBuilder = itemBuilder
    }
}
