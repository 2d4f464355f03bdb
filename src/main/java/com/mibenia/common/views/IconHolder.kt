/*
 * Holds the cat icon as a RowScope lambda running CatIconContent.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object IconHolder {
    //猫咪图标
    val catIconLambda: @Composable RowScope.() -> Unit = { CatIconContent() }
}
