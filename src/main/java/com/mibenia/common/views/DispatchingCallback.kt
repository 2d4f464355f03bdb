/*
 * Each call runs the branch chosen by kind and casts its three arguments to that branch's types,
 * so mismatched arguments fail with ClassCastException.
 */
package com.mibenia.common.views

import android.util.Log
import androidx.compose.runtime.Composer

/**
 * kind 0 logs a web view loading error, kind 1 does nothing,
 * any other kind renders the given composable content.
 */
class DispatchingCallback(val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (this.kind) {
            0 -> {
                val errorCode = first as Int
                val description = second as CharSequence
                val failingUrl = third as String
                Log.e("GameWebView", "error code=$errorCode desc=$description url=$failingUrl")
            }
            1 -> Unit
            else -> {
                @Suppress("UNCHECKED_CAST")
                val content = first as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
                val composer = second as Composer
                var changed = third as Int
                // When changed has neither bit of 0x6 set, bit 0x4 or 0x2 is added according to
                // composer.changed(content).
                if ((changed and 0x6) == 0) {
                    changed = changed or if (composer.changed(content)) 0x4 else 0x2
                }
                // Content runs with only the bits under 0xE unless those under 0x13 equal 0x12
                // while composer.skipping is true.
                if ((changed and 0x13) != 0x12 || !composer.skipping) {
                    content.invoke(composer, changed and 0xE)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
