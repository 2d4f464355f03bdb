/*
 * Shows one list item as a single-line, full-width text. Its clicks are throttled through
 * ThrottledClickModifier and report the wrapped index and the item to onItemClick.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.TextStyle

@Suppress("UNCHECKED_CAST")
@Composable
internal fun LazyItemScope.ItemsContent(
    items: List<*>,
    labelProvider: (Any?) -> String,
    onItemClick: (Int, Any?) -> Unit,
    textStyle: TextStyle,
    position: Int
) {
    val index = position
    // positions past the end wrap around to the start of the list
    val index2 = index % items.size
    // Example: with 5 items, position 12 reads items[2]. An empty list makes the modulo above
    // throw ArithmeticException, so items must not be empty.
    val item = items[index2]
    val text = labelProvider.invoke(item)
    val rememberedModifier = Modifier.fillMaxWidth()
    // Keyed on the callback, index and item, so a reused slot that now shows another item gets a
    // fresh handler.
    val onClick = remember(onItemClick, index2, item) {
        IndexedInvokeAction(onItemClick, index2, item, 1)
    } as () -> Unit
    val clickModifier = rememberedModifier.composed { ThrottledClickModifier(onClick)(this) }
    Text(text, clickModifier, softWrap = false, maxLines = 1, style = textStyle)
}
