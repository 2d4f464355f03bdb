/*
 * Wraps a composable lambda in a class that is itself a composable function type.
 */
package com.mibenia.common.views

import androidx.compose.runtime.Composable

/**
 * The class implements the function type, so it can be passed anywhere a plain composable lambda
 * is expected.
 */
class ContentWrapper2(
    private val content: (@Composable () -> Unit)
) : (@Composable () -> Unit) {
    @Composable
    override operator fun invoke() {
        content()
    }
}
