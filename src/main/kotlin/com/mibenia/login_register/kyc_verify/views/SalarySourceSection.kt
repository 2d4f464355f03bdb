package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.mibenia.common.model.acount.SalarySource
import com.mibenia.common.views.ItemSelectorDialog
import com.mibenia.game.R
import com.mibenia.games.ItemKeySelector
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

/**
 * Shows the income-source picker bound to vm. Selection and dismissal are routed back into vm.
 */
@Composable
fun SalarySourceContent(
    vm: KycVerifyFillInfoVM,
) {
    val title = stringResource(R.string.source_of_income)
    val salarySourceList = vm.salarySourceList
    val selectedSalarySource = vm.selectedSalarySource
    // The name and id selectors capture nothing, so each is created once and reused on later
    // calls.
    val keyMapper = remember { ItemKeySelector(25) }
    val labelMapper = remember { ItemKeySelector(26) }
    // The select and dismiss handlers are rebuilt when vm changes, so they never hold a previous
    // vm.
    val onItemSelected = remember(vm) { FormEventHandler(vm, 9) }
    val onDismiss = remember(vm) { KycFillInfoDismissAction(vm, 16) }
    ItemSelectorDialog(
        title, salarySourceList, selectedSalarySource,
        { item: SalarySource -> keyMapper(item) as String },
        { item: SalarySource -> labelMapper(item) as Int },
        { item: SalarySource -> onItemSelected(item) },
        { onDismiss() },
    )
}
