/*
 * A suspending step that sets vm.deductionDetailsInstructionDialog to true before it calls
 * vm.getUwCheck, so the flag is already set while that call runs.
 */
package com.mibenia.wallet.views.deduction_detail

import com.mibenia.wallet.vm.DeductionDetailsVM

import kotlinx.coroutines.CoroutineScope

internal class InstructionDialogCoroutine(private val vm: DeductionDetailsVM) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.deductionDetailsInstructionDialog = true
        vm.getUwCheck()
    }
}
