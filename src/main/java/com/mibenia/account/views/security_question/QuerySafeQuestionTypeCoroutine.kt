package com.mibenia.account.views.security_question

import com.mibenia.account.vm.SecurityQuestionVM
import kotlinx.coroutines.q0_2

/**
 * Runs querySafeQuestionType in the launching scope; the scope argument itself is never used.
 */
internal class QuerySafeQuestionTypeCoroutine(
    private val viewModel: SecurityQuestionVM,
) : suspend (q0_2) -> Unit {
    override suspend fun invoke(scope: q0_2) {
        viewModel.querySafeQuestionType()
    }
}
