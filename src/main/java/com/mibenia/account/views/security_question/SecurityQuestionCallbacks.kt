package com.mibenia.account.views.security_question

import androidx.compose.foundation.lazy.LazyListScope
import com.mibenia.account.views.security_question.sub_views.QuestionIndexKey
import com.mibenia.account.views.security_question.sub_views.SecurityQuestionListItems
import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.model.acount.SafeQuestion
import com.mibenia.common.utils.stripEmoji

/** Callbacks of the security question screen; [kind] selects which one this instance runs. */
class SecurityQuestionCallbacks(
    private val viewModel: SecurityQuestionVM,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // A kind other than 0 to 3 treats value as the fetched question list. If value does not
        // match the type its kind expects, the cast throws ClassCastException.
        return when (kind) {
            // DisposableEffect: resets the form when the screen leaves the composition
            0 -> FormClearEffect(viewModel)
            // login password input, limited to 16 characters
            1 -> {
                val text = value as String
                // The edited flag is set on every keystroke, even when the text becomes empty;
                // FormClearEffect sets it back to false.
                viewModel.loginPasswordEdit = true
                viewModel.loginPassword = stripEmoji(text).take(16)
                Unit
            }
            // answer input
            2 -> {
                val text = value as String
                viewModel.answer = text
                Unit
            }
            // LazyColumn content listing the security questions
            3 -> {
                val scope = value as LazyListScope
                val securityQuestionList = viewModel.securityQuestionList
                val size = securityQuestionList.size
                // The list is read once here and given to the item count, the content type and the
                // item content. If the property is later reassigned, this content keeps using the
                // list read here.
                val contentType = QuestionIndexKey(securityQuestionList)
                val itemContent = SecurityQuestionListItems(viewModel, securityQuestionList)
                scope.items(size, null, contentType) { index -> itemContent(this, index) }
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.securityQuestionList = value as List<SafeQuestion>
            }
        }
    }
}
