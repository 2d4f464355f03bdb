/*
 * Shows an ItemSelectorDialog titled nature_of_work over vm.workList, with vm.selectedWork as the
 * current item after a null or length-0 value is replaced by null. The mappers, select handler and
 * dismiss action follow the same caching pattern as the salary-source section, using
 * StatelessLambda 27 and 28, FormEventHandler 10 and KycFillInfoDismissAction 17. Afterwards the
 * scope from Z(), if any, receives a KycFillInfoContentLambda with vm, changed and 2.
 */
package com.mibenia.login_register.kyc_verify.views

import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R
import com.mibenia.games.StatelessLambda
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

fun WorkNatureContent(
    vm: KycVerifyFillInfoVM,
    composer: androidx.compose.runtime.y_2,
    changed: Int,
) {
    val composerImpl = composer.q(-448834983)
    val dirty = (if (composerImpl.m(vm)) 4 else 2) or changed
    if ((dirty and 3) == 2 && composerImpl.t()) {
        composerImpl.v()
    } else {
        val title = c1.i_2.b(composerImpl, R.string.nature_of_work)
        val workList = vm.workList
        var selectedWork = vm.selectedWork
        // An empty selection is shown as no selection.
        if (selectedWork == null || selectedWork.length <= 0) {
            selectedWork = null
        }
        composerImpl.M(1707505923)
        var keySelector = composerImpl.h()
        val empty = androidx.compose.runtime.y_2.a_2.b
        if (keySelector === empty) {
            keySelector = StatelessLambda(27)
            composerImpl.E(keySelector)
        }
        val keyMapper = keySelector as (Any?) -> Any?
        var labelSelector = cn.jiguang.commons.E.b_2.e(composerImpl, false, 1707506723)
        if (labelSelector === empty) {
            labelSelector = StatelessLambda(28)
            composerImpl.E(labelSelector)
        }
        val labelMapper = labelSelector as (Any?) -> Any?
        composerImpl.X(false)
        composerImpl.M(1707507679)
        val vmChanged = dirty and 0xe
        // The handler is rebuilt around the current vm when the masked bits equal 4 or m(vm) is
        // true. Otherwise a non-empty stored handler is reused.
        val invalidSelect = vmChanged == 4 || composerImpl.m(vm)
        var select = composerImpl.h()
        if (invalidSelect || select === empty) {
            select = FormEventHandler(vm, 10)
            composerImpl.E(select)
        }
        val onItemSelected = select as (Any?) -> Any?
        composerImpl.X(false)
        composerImpl.M(1707511476)
        val invalidDismiss = vmChanged == 4 || composerImpl.m(vm)
        var dismiss = composerImpl.h()
        if (invalidDismiss || dismiss === empty) {
            dismiss = KycFillInfoDismissAction(vm, 17)
            composerImpl.E(dismiss)
        }
        val onDismiss = dismiss as () -> Any?
        composerImpl.X(false)
        // Unlike the salary section, the last argument here is the fixed 221184 rather than one
        // derived from a stability flag.
        ItemSelectorDialog(title, workList, selectedWork, keyMapper, labelMapper, onItemSelected, onDismiss, composerImpl, 221184)
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        scope.d = KycFillInfoContentLambda(vm, changed, 2)
    }
}
