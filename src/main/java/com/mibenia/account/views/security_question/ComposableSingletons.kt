package com.mibenia.account.views.security_question

import androidx.compose.runtime.internal.f_2

object ComposableSingletons {
    /**
     * One shared instance, so every top bar reuses the same clear-icon lambda.
     */
    @JvmField
    val ClearIconLambda: f_2 = f_2(-449076081, ClearIconContent, false)
}
