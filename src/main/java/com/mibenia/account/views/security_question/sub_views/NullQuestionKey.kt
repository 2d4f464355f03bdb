/*
 * Throws NullPointerException for every input and never returns.
 */
package com.mibenia.account.views.security_question.sub_views


class NullQuestionKey : (Int) -> Any {
    override fun invoke(value: Int): Any {
        throw NullPointerException()
    }
}
