/*
 * Click action for one list entry: it stores q as the view model's selected question, then sets
 * showSecurityQuestionBottomDialog to false.
 */
package com.mibenia.account.views.security_question.sub_views

import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.model.acount.SafeQuestion


internal class SelectSafeQuestionAction(
    @JvmField val vm: SecurityQuestionVM,
    @JvmField val q: SafeQuestion
) : () -> Unit {
    override fun invoke() {
        vm.selectedSafeQuestion = q
        vm.showSecurityQuestionBottomDialog = false
    }
}
