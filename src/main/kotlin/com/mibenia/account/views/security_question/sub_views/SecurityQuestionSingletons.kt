package com.mibenia.account.views.security_question.sub_views

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object SecurityQuestionSingletons {
    // Content of the close button in the sheet header
    @JvmField
    val closeIconLambda: @Composable BoxScope.() -> Unit = { CloseIconContent(this) }
}
