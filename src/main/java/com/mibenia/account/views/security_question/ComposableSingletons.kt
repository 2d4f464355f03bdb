/*
 * Holds one lambda that forwards its BoxScope receiver to ClearIconContent, used as the content of
 * SecurityQuestionTopBar's button.
 */
package com.mibenia.account.views.security_question

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object ComposableSingletons {
    @JvmField
    val ClearIconLambda: @Composable BoxScope.() -> Unit = { ClearIconContent(this) }
}
