/*
 * Holds one shared composable lambda that shows InstructionTextContent as a LazyItemScope item.
 */
package com.mibenia.wallet.views.deduction_detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Suppress("GoodPractice")
object InstructionTextHolder {
    @JvmField
    val instructionLambda: @Composable LazyItemScope.() -> Unit = { InstructionTextContent(this) }
}
