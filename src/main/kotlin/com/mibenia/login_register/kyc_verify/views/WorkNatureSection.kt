package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R
import com.mibenia.games.ItemKeySelector
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

/**
 * Shows the work-nature picker bound to vm. Its selection and dismissal go back to vm.
 */
@Composable
fun WorkNatureContent(
    vm: KycVerifyFillInfoVM,
) {
    val title = stringResource(R.string.nature_of_work)
    val workList = vm.workList
    var selectedWork = vm.selectedWork
    // An empty selection is shown as no selection.
    if (selectedWork == null || selectedWork.length <= 0) {
        selectedWork = null
    }
    // These selectors capture nothing, so they are built once and kept.
    val keyMapper = remember { ItemKeySelector(27) }
    val labelMapper = remember { ItemKeySelector(28) }
    // The handlers are rebuilt when vm changes, so they always target the current vm.
    val onItemSelected = remember(vm) { FormEventHandler(vm, 10) }
    val onDismiss = remember(vm) { KycFillInfoDismissAction(vm, 17) }
    // A work is its own id; the list key is taken from its hash.
    ItemSelectorDialog(
        title, workList, selectedWork,
        { item: String -> keyMapper(item) as String },
        { item: String -> labelMapper(item).hashCode() },
        { item: String -> onItemSelected(item) },
        { onDismiss() },
    )
}
