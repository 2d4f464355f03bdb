/*
 * Holds a reusable Box content lambda that draws the play-now label.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object PlayNowComposables {
    val playNowLambda: @Composable BoxScope.() -> Unit = {
        playNowLabel()
    }
}
