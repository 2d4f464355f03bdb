/*
 * Shows an ItemSelectorDialog titled source_of_income over vm.salarySourceList, with
 * vm.selectedSalarySource as the current item. Key and label mappers are StatelessLambda
 * instances, made only when h() returns the empty marker, so they never depend on vm. The select
 * and dismiss callbacks are a FormEventHandler and a KycFillInfoDismissAction bound to vm, and
 * they are replaced whenever vm is reported changed. Afterwards the scope from Z(), if any, gets a
 * KycFillInfoContentLambda.
 */
package com.mibenia.login_register.kyc_verify.views

import com.mibenia.common.model.acount.SalarySource
import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R
import com.mibenia.games.StatelessLambda
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

fun SalarySourceContent(
    vm: KycVerifyFillInfoVM,
    composer: androidx.compose.runtime.y_2,
    changed: Int,
) {
    val composerImpl = composer.q(632495879)
    // For example, m(vm) false with changed 0 gives dirty 2, which passes the test below. m(vm)
    // true gives 4, whose low two bits are 0, so the body runs.
    val dirty = (if (composerImpl.m(vm)) 4 else 2) or changed
    if ((dirty and 3) == 2 && composerImpl.t()) {
        composerImpl.v()
    } else {
        val title = c1.i_2.b(composerImpl, R.string.source_of_income)
        val salarySourceList = vm.salarySourceList
        val selectedSalarySource = vm.selectedSalarySource
        composerImpl.M(1422263991)
        var keySelector = composerImpl.h()
        val empty = androidx.compose.runtime.y_2.a_2.b
        if (keySelector === empty) {
            keySelector = StatelessLambda(25)
            composerImpl.E(keySelector)
        }
        val keyMapper = keySelector as (Any?) -> Any?
        var labelSelector = cn.jiguang.commons.E.b_2.e(composerImpl, false, 1422265135)
        if (labelSelector === empty) {
            labelSelector = StatelessLambda(26)
            composerImpl.E(labelSelector)
        }
        val labelMapper = labelSelector as (Any?) -> Any?
        composerImpl.X(false)
        composerImpl.M(1422266218)
        val vmChanged = dirty and 0xe
        // A rebuild happens when the masked bits equal 4 or m(vm) is true, so the stored handler
        // wraps the current vm.
        val invalidSelect = vmChanged == 4 || composerImpl.m(vm)
        var select = composerImpl.h()
        if (invalidSelect || select === empty) {
            select = FormEventHandler(vm, 9)
            composerImpl.E(select)
        }
        val onItemSelected = select as (Any?) -> Any?
        composerImpl.X(false)
        composerImpl.M(1422271079)
        val invalidDismiss = vmChanged == 4 || composerImpl.m(vm)
        var dismiss = composerImpl.h()
        if (invalidDismiss || dismiss === empty) {
            dismiss = KycFillInfoDismissAction(vm, 16)
            composerImpl.E(dismiss)
        }
        val onDismiss = dismiss as () -> Any?
        composerImpl.X(false)
        ItemSelectorDialog(
            title, salarySourceList, selectedSalarySource, keyMapper, labelMapper, onItemSelected, onDismiss, composerImpl,
            (SalarySource.`$stable` shl 6) or 0x36000,
        )
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        // It receives the original changed, not dirty, together with the number 1;
        // WorkNatureContent passes 2.
        scope.d = KycFillInfoContentLambda(vm, changed, 1)
    }
}
