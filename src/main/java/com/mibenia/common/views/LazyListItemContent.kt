/*
 * Renders one lazy-list row, chosen by index, as a column that holds a clickable CheckableLabel
 * and, except at the end, a ListDivider. The item comes from items, its selected state from
 * isSelected, and clicks go through an ItemClickAction remembered in the composer. The divider
 * position is judged against entries.size.
 */
package com.mibenia.common.views

import androidx.compose.foundation.lazy.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.g8

/**
 * items is indexed by the row index, entries is read only for its size, and content is handed to
 * CheckableLabel unchanged along with the item.
 */
class LazyListItemContent(
    val items: List<Any?>,
    val isSelected: Function1<Any?, Boolean>,
    val onItemClick: Function1<Any?, Unit>,
    val onItemAction: Function0<Unit>,
    val entries: List<Any?>,
    val content: Function3<Any?, Composer, Int, Unit>

) : Function4<w_2, Int, Composer, Int, Unit> {

    override fun invoke(scope: w_2, index: Int, composer: Composer, changedFlags: Int) {
        var dirty: Int
        // When neither bit of mask 6 is set in changedFlags, the scope bits are filled from
        // composer.L(scope), 4 if true or 2 if false; otherwise the caller's bits stay as given.
        if ((changedFlags and 6) == 0) {
            dirty = (if (composer.L(scope)) 4 else 2) or changedFlags
        } else {
            dirty = changedFlags
        }
        // The index bits under mask 0x30 work the same way, 32 or 16. Example: changedFlags 0, L
        // true and index changed gives dirty 4 or 32 = 36.
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Mask 0x93 keeps bits 1, 2, 16 and 128, and only 128 can come from changedFlags alone.
        // With dirty 36 the masked value is 0, which is not 146, so the row is built. Otherwise
        // only composer.v() runs.
        if (composer.C(dirty and 1, (dirty and 0x93) != 146)) {
            val item = items.get(index)
            composer.M(682694791)
            val selected = this.isSelected.invoke(item)
            val modifier = androidx.compose.foundation.layout.z3_2.h(
                androidx.compose.foundation.layout.h5_2.e(
                    androidx.compose.foundation.layout.h5_2.a,
                    49f
                ),
                12f,
                0.0f,
                2
            )
            val measurePolicy = androidx.compose.foundation.layout.g0_2.a(
                androidx.compose.foundation.layout.l_2.d,
                androidx.compose.ui.f_2.a_2.n,
                composer,
                0
            )
            val hashCode = composer.x().hashCode()
            val localMap = composer.z()
            val materialized = androidx.compose.ui.q_2.c(composer, modifier)
            val factory = androidx.compose.ui.node.l_2.a_2.b_4
            if (composer.u() == null) {
                androidx.compose.runtime.r_2.b()
                throw NullPointerException()
            }
            // Create or reuse the column node, then apply its measure policy, locals and modifier
            composer.s()
            if (composer.n()) {
                composer.N(factory)
            } else {
                composer.A()
            }
            g8.b(composer, measurePolicy, androidx.compose.ui.node.l_2.a_2.g_4)
            g8.b(composer, localMap, androidx.compose.ui.node.l_2.a_2.f_3)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.a_2.i
            if (composer.n() || composer.h() != hashCode) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.y(hashCode, composer, hashCode, setCompositeKeyHash)
            }
            g8.b(composer, materialized, androidx.compose.ui.node.l_2.a_2.d_3)
            composer.M(1681492942)
            // Click handler remembered per callbacks and item
            val onClick = this.onItemClick
            // The non-short-circuit or runs all three checks on every pass, even when an earlier
            // one is already true.
            val keysChanged = composer.L(onClick) or composer.m(item)
            val onAction = this.onItemAction
            val invalid = keysChanged or composer.L(onAction)
            var clickHandler = composer.h()
            // A new ItemClickAction is stored through composer.E only when the click callback,
            // item or action callback differ, or the slot holds Composer.Empty.
            if (invalid || clickHandler === Composer.Empty) {
                clickHandler = ItemClickAction(item, onAction, onClick)
                composer.E(clickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val itemClick = clickHandler as Function0<Unit>
            composer.D()
            ThrottleClickableKt.throttleClickable(
                null,
                0L,
                false,
                itemClick,
                null,
                null,
                null,
                androidx.compose.runtime.internal.g_2.c(1449099032, CheckableLabel(this.content, item, selected), composer),
                composer,
                12582912,
                119
            )
            // With 5 entries, indexes 0 to 3 get a divider and index 4 does not.
            composer.M(1681540372)
            // Divider after every entry but the last
            if (index != entries.size - 1) {
                ListDivider.draw(0, 1, 0L, composer)
            }
            composer.D()
            composer.J()
            composer.D()
        } else {
            composer.v()
        }
    }
}
