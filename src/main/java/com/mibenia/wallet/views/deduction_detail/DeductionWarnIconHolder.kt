package com.mibenia.wallet.views.deduction_detail

import androidx.compose.runtime.internal.f_2

@Suppress("GoodPractice")
object DeductionWarnIconHolder {
    /**
     * Created once as a static field; every caller shares this wrapped WarnIconContent.
     */
    @JvmField
    val warnIconLambda = f_2(-1502319684, WarnIconContent, false)
}
