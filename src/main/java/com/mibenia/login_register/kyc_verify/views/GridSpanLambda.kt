/*
 * Lazy-grid span function taking scope and index; every invoke call throws NullPointerException
 * rather than returning a span.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class GridSpanLambda : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan = throw NullPointerException()
}
