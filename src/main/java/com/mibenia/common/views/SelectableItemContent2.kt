/*
 * Draws one selectable row of a list. The item at the index is checked against the selected value
 * by key and shown in a 48-high, full-width cell padded by 12, through throttleClickable with a
 * SelectableItemContent body. The click callback is a BoundCallback pairing the item with
 * onItemClick. It is rebuilt only when composer.L(onClick) or composer.m(item) reports true, or
 * when nothing is cached yet.
 */
package com.mibenia.common.views

import androidx.compose.foundation.lazy.w_2
import androidx.compose.runtime.y_2

class SelectableItemContent2(
    val items: List<Any?>,
    val selectedKey: Any?,
    val keySelector: kotlin.jvm.functions.Function1<Any?, Any?>,
    val onItemClick: kotlin.jvm.functions.Function1<Any?, Any?>,
    val rows: List<Any?>,
    val onItemAction: kotlin.jvm.functions.Function1<Any?, Any?>
) : (w_2, Int, y_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(items: w_2, index: Int, composer: y_2, changed: Int) {
        var dirty = changed
        // The items parameter is the scope passed in by the list, not the items list property read
        // below through the qualified this. Missing bits under 0x6 and 0x30 are filled from
        // composer.L and composer.j. composer.C then decides from bit 0x1 and from whether the
        // bits under 0x93 differ from 0x92.
        if (changed and 0x6 == 0) {
            dirty = dirty or if (composer.L(items)) 0x4 else 0x2
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.j(index)) 0x20 else 0x10
        }
        if (composer.C(dirty and 0x1, dirty and 0x93 != 0x92)) {
            val item = this@SelectableItemContent2.items[index]
            // If keySelector returns an id, a selected value and an item that both have id 7 make
            // the item selected. A null selectedKey selects nothing and never reaches keySelector,
            // and otherwise keySelector runs twice per row.
            composer.M(-1529285706)
            // An item is selected when its key equals the key of the selected value
            val selected = this@SelectableItemContent2.selectedKey != null &&
                this@SelectableItemContent2.keySelector.invoke(this@SelectableItemContent2.selectedKey) ==
                this@SelectableItemContent2.keySelector.invoke(item)
            val modifier = androidx.compose.foundation.layout.h5_2.e(
                androidx.compose.foundation.layout.z3_2.h(androidx.compose.ui.b0_2.d0, 12f, 0.0f, 2)
                    .d0(androidx.compose.foundation.layout.h5_2.a),
                48f
            )
            composer.M(-2127539390)
            // The body lambda gets the row index, rows, onItemAction, the item and the selected
            // flag, so a row can act on its own data.
            val onClick = this@SelectableItemContent2.onItemClick
            val invalid = composer.L(onClick) or composer.m(item)
            var remembered = composer.h()
            if (invalid || remembered === androidx.compose.runtime.y_2.a_2.b) {
                remembered = BoundCallback(item, onClick)
                composer.E(remembered)
            }
            val onClickCallback = remembered as kotlin.jvm.functions.Function0<Any?>
            composer.D()
            throttleClickable(
                modifier,
                0L,
                false,
                onClickCallback,
                null,
                null,
                null,
                androidx.compose.runtime.internal.g_2.c(
                    871549909,
                    SelectableItemContent(
                        index,
                        this@SelectableItemContent2.rows,
                        this@SelectableItemContent2.onItemAction,
                        item,
                        selected
                    ),
                    composer
                ),
                composer,
                12582918,
                118
            )
            // Pairs with composer.M(-1529285706), just as the earlier composer.D() pairs with
            // composer.M(-2127539390).
            composer.D()
        } else {
            composer.v()
        }
    }
}
