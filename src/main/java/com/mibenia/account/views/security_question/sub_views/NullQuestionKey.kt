package com.mibenia.account.views.security_question.sub_views

import r9.l_2

class NullQuestionKey : l_2<Int, Any> {
    /**
     * Every index throws NullPointerException, and no key is ever returned.
     */
    override fun invoke(value: Int): Any {
        throw NullPointerException()
    }
}
