/*
 * Supplies a lazy grid span callback that never returns a span.
 */
package com.mibenia.wallet

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Span function that always throws a NullPointerException.
 */
class ThrowingItemContentFactory : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        idx: Int
    ): GridItemSpan {
        // Neither the scope nor the index is read before the exception is thrown.
        throw NullPointerException()
    }
}
