/*
 * Holds two f_2 values, each built once from a fixed number, one of the grid lambda objects and
 * false.
 */
package com.mibenia.games

import androidx.compose.runtime.internal.f_2

object ComposableSingletons {

   val `lambda-1`: f_2 =
        f_2(
            1571530577,
            `ComposableSingletonsLambda-1`,
            false,
        )

   val `lambda-2`: f_2 =
        f_2(
            -926305912,
            `ComposableSingletonsLambda-2`,
            false,
        )
}
