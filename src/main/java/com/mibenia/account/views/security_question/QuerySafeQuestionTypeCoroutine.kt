/*
 * A suspending block that ignores its CoroutineScope and awaits viewModel.querySafeQuestionType(),
 * finishing when that call returns.
 */
package com.mibenia.account.views.security_question

import com.mibenia.account.vm.SecurityQuestionVM
import kotlinx.coroutines.CoroutineScope

internal class QuerySafeQuestionTypeCoroutine(
    private val viewModel: SecurityQuestionVM,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.querySafeQuestionType()
    }
}
