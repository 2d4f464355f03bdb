/*
 * Returns a composable that renders SecurityQuestionScreen with spec as switchLambda; the
 * SecurityQuestionNavKey is not read.
 */
package com.mibenia.account

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.account.views.security_question.SecurityQuestionScreen
import com.mibenia.common.routes.SecurityQuestionNavKey

public fun SecurityQuestionContent(
    spec: w2_2,
): @Composable (SecurityQuestionNavKey) -> Unit = { key ->
    SecurityQuestionScreen(switchLambda = spec)
}
