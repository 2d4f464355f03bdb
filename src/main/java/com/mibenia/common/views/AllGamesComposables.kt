/*
 * Exposes the internal all-games label content as a public BoxScope composable lambda.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object AllGamesComposables {
    val allGamesLabelLambda: @Composable BoxScope.() -> Unit = AllGamesLabelContent
}
