/*
 * Holds two fixed grid-item lambdas that pass their LazyGridItemScope receiver to the matching
 * numbered function. They are built once, on first access.
 */
package com.mibenia.games

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

object ComposableSingletons {

   val `lambda-1`: @Composable LazyGridItemScope.() -> Unit =
            { `ComposableSingletonsLambda-1`(this) }

   val `lambda-2`: @Composable LazyGridItemScope.() -> Unit =
            { `ComposableSingletonsLambda-2`(this) }
}
