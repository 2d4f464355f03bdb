/*
 * Passes the item at the center index to onSelectedChange only when it differs from selected; null
 * or out-of-range indexes do nothing.
 */
package com.mibenia.common.views

import androidx.compose.runtime.State

suspend fun CenterItemSelectionEffect(
    centerItemIndex: State<Int?>,
    items: List<Int>,
    selected: Int,
    onSelectedChange: (Int) -> Unit
) {
    val idx = centerItemIndex.value
    val value = items.getOrNull(idx ?: return) ?: return
    if (value != selected) onSelectedChange(value)
}
