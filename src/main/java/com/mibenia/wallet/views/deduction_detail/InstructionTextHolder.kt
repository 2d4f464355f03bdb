package com.mibenia.wallet.views.deduction_detail

import androidx.compose.runtime.internal.f_2

@Suppress("GoodPractice")
object InstructionTextHolder {
    /**
     * Created once as a static field; every caller shares this wrapped InstructionTextContent.
     */
    @JvmField
    val instructionLambda = f_2(-780673588, InstructionTextContent, false)
}
