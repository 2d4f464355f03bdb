package com.mibenia.account.views.security_question.sub_views

import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.model.acount.SafeQuestion

import r9.a_2

internal class SelectSafeQuestionAction(
    @JvmField val vm: SecurityQuestionVM,
    @JvmField val q: SafeQuestion
) : a_2<Unit> {
    /**
     * Stores the chosen question first, then hides the bottom dialog.
     */
    override fun invoke() {
        vm.setSelectedSafeQuestion(q)
        vm.setShowSecurityQuestionBottomDialog(false)
    }
}
