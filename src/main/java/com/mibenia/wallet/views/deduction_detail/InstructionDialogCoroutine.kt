package com.mibenia.wallet.views.deduction_detail

import com.mibenia.wallet.vm.DeductionDetailsVM

import kotlinx.coroutines.q0_2

internal class InstructionDialogCoroutine(private val vm: DeductionDetailsVM) : suspend (q0_2) -> Unit {
    override suspend fun invoke(scope: q0_2) {
        // The flag is set first, so it stays true even if getUwCheck throws.
        vm.deductionDetailsInstructionDialog = true
        vm.getUwCheck()
    }
}
