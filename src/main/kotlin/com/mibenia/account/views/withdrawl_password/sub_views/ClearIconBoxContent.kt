/*
 * Exposes two slot lambdas, each created once, that draw ClearIconBoxLambda and
 * ClearIconBoxAltLambda inside a box.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ClearIconBoxContent {
    val clearIconBoxOne: @Composable BoxScope.() -> Unit = { ClearIconBoxLambda(this) }
    val clearIconBoxTwo: @Composable BoxScope.() -> Unit = { ClearIconBoxAltLambda(this) }
}
