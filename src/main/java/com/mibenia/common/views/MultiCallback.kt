/*
 * Packs three unrelated callbacks into one function type, with kind choosing how first, second and
 * the call argument are cast. Each branch assumes fixed types, so a mismatched pairing fails at
 * runtime inside invoke.
 */
package com.mibenia.common.views

import android.webkit.WebView
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Shared callback whose behaviour depends on [kind]:
 * 0 fills an endless list, 1 handles a permission result, anything else tracks a WebView.
 */
class MultiCallback(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val items = first as List<Any?>
                val itemContent = second as @Composable LazyItemScope.(Any?) -> Unit
                val scope = argument as LazyListScope
                // Declares Int.MAX_VALUE rows that wrap with modulo, so with 3 items row 5 shows
                // items[2]. An empty list makes the modulo throw ArithmeticException once a row is
                // composed.
                scope.items(Int.MAX_VALUE) { index ->
                    itemContent(items[index % items.size])
                }
            }
            1 -> {
                val launcher = first as ManagedActivityResultLauncher<String, *>
                val onDenied = second as (() -> Unit)?
                if (argument as Boolean) {
                    launcher.launch("image/*")
                } else if (onDenied != null) {
                    onDenied()
                }
            }
            else -> {
                val webViewState = first as MutableState<WebView?>
                val canGoBackState = second as MutableState<Boolean>
                val wv = argument as WebView
                webViewState.value = wv
                // canGoBack is read once at this call, so the stored flag reflects the history
                // only as of the last invocation.
                canGoBackState.value = wv.canGoBack()
            }
        }
    }
}
