/*
 * Span lambda that throws NullPointerException for every scope and index instead of returning a
 * span.
 */
package com.mibenia.home

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

val UnreachableSpanProvider: (LazyGridItemSpanScope, Int) -> GridItemSpan = { _, _ -> throw NullPointerException() }
