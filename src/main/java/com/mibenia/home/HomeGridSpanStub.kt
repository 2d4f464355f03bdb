/*
 * Same shape as HomeGridSpan: for any scope and index, invoke throws NullPointerException instead
 * of returning a GridItemSpan.
 */
package com.mibenia.home

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class HomeGridSpanStub() : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        throw NullPointerException()
    }
}
