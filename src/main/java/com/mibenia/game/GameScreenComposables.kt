/*
 * Holds one shared composable lambda that emits no UI.
 */
package com.mibenia.game

import androidx.compose.runtime.Composable

internal object GameScreenComposables {
    val contentLambda: @Composable () -> Unit = {}
}
