/*
 * Builds the clickable row for one entry of a lazy list. It looks up the question by index and
 * remembers both a selection action and a row content object for it. It then wraps that content in
 * a throttled box 48 high, padded 12 at start and end.
 */
package com.mibenia.account.views.security_question.sub_views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.model.acount.SafeQuestion
import com.mibenia.common.views.ThrottleClickableBox

class SecurityQuestionListItems(
    @JvmField val vm: SecurityQuestionVM,
    @JvmField val questions: List<SafeQuestion>
) {
    /**
     * Builds one clickable row for questions[index], and an index past the end of the list throws.
     */
    @Composable
    operator fun invoke(itemsIndexed: LazyItemScope, index: Int) {
        val q: SafeQuestion = questions[index]
        val modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .fillMaxWidth()
            .height(48.dp)
        // Rebuilt when the view model or the question changes.
        val onClick = remember(vm, q) { SelectSafeQuestionAction(vm, q) }
        // Keyed on index as well, because the row uses its index to decide whether to draw a
        // divider.
        val content = remember(index, vm, q) { SecurityQuestionItem(index, vm, q) }
        // The remembered SelectSafeQuestionAction is passed straight in as onClick.
        ThrottleClickableBox(modifier, onClick = onClick) {
            content(this)
        }
    }
}
