/*
 * Renders one row of a lazy list as clickable text. It maps the position onto items, gets the
 * label from labelProvider, and wires a cached click action that reports the index and item to
 * onItemClick.
 */
package com.mibenia.common.views

import androidx.compose.foundation.lazy.w_2
import androidx.compose.material3.s00
import androidx.compose.runtime.y_2
import androidx.compose.ui.text.p1_2

internal class ItemsContent(
    private val items: List<*>,
    private val labelProvider: (Any?) -> String,
    private val onItemClick: (Int, Any?) -> Unit,
    private val textStyle: p1_2
) : (w_2, Int, y_2, Int) -> Unit {
    override operator fun invoke(scope: w_2, position: Int, composer: y_2, changed: Int) {
        val rememberedComposer = composer
        var rememberedSlot = changed
        val index = position
        // If the 48 bits are clear, they are filled from j(index): 32 when it returns true, 16
        // otherwise.
        if (rememberedSlot and 48 == 0) {
            val i = if (rememberedComposer.j(index)) {
                32
            } else {
                16
            }
            rememberedSlot = i or rememberedSlot
        }
        // For example, changed 0 with j false becomes 16, and 16 and 145 is 16, not 144, so the
        // row is drawn.
        if (rememberedSlot and 145 == 144 && rememberedComposer.t()) {
            rememberedComposer.v()
        } else {
            // positions past the end wrap around to the start of the list
            val index2 = index % items.size
            // For a list of size 5, position 7 maps to 2. An empty list makes the modulo divide by
            // zero and throw ArithmeticException.
            val item = items[index2]
            val text = labelProvider.invoke(item)
            val rememberedModifier = androidx.compose.foundation.layout.h5_2.w(androidx.compose.ui.b0_2.d0)
            rememberedComposer.M(-1431472347)
            // The action is rebuilt whenever onItemClick, the wrapped index or the item changes.
            // This keeps the click tied to the row currently shown.
            val rememberedValue = rememberedComposer.L(onItemClick) or rememberedComposer.j(index2) or rememberedComposer.m(item)
            var rememberedValue2 = rememberedComposer.h()
            if (rememberedValue || rememberedValue2 === y_2.a_2.b) {
                rememberedValue2 = IndexedInvokeAction(onItemClick, index2, item, 1)
                rememberedComposer.E(rememberedValue2)
            }
            val onClick = rememberedValue2 as () -> Unit
            rememberedComposer.D()
            // The cached action is wrapped in ThrottledClickModifier and combined with the h5_2.w
            // modifier through q_2.a.
            val clickModifier = androidx.compose.ui.q_2.a(rememberedModifier, androidx.compose.ui.platform.s3_2.a_5, ThrottledClickModifier(onClick))
            s00.b(text, clickModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, rememberedComposer, 0, 3072, 57340)
        }
    }
}
