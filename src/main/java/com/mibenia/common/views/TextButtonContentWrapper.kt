/*
 * Lets a scope-free composable lambda be used where row-scoped content is expected.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class TextButtonContentWrapper(
    private val content: (@Composable () -> Unit)
) {
    @Composable
    operator fun invoke(rowScope: RowScope) = content()
}
