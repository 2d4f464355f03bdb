/*
 * Holds one shared composable lambda that draws WarnIconContent in a BoxScope receiver.
 */
package com.mibenia.wallet.views.deduction_detail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Suppress("GoodPractice")
object DeductionWarnIconHolder {
    @JvmField
    val warnIconLambda: @Composable BoxScope.() -> Unit = { WarnIconContent(this) }
}
