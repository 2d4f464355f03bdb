/*
 * Maps a list index to null, using questions only for a bounds-checked read.
 */
package com.mibenia.account.views.security_question.sub_views

import com.mibenia.common.model.acount.SafeQuestion

class QuestionIndexKey(
    @JvmField val questions: List<SafeQuestion>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside questions throws here, before null is returned.
        questions[index]
        return null
    }
}
