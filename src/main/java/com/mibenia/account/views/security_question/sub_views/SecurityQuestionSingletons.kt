package com.mibenia.account.views.security_question.sub_views

import androidx.compose.runtime.internal.f_2

object SecurityQuestionSingletons {
    // Content of the close button in the sheet header
    @JvmField
    val closeIconLambda = f_2(-552520139, CloseIconContent, false)
}
