package com.mibenia.common.views

import androidx.compose.runtime.internal.f_2

/**
 * Built once and shared, so every caller receives the same composable instance.
 */
object IconHolder {
    //猫咪图标
    val catIconLambda = f_2(804955171, CatIconContent, false)
}
