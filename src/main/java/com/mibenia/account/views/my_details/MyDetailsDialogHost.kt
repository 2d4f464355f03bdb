/*
 * Returns a lambda taking a Modifier that, when composed, renders SourceOfIncomeSection bound to
 * the given view model.
 */
package com.mibenia.account.views.my_details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mibenia.account.views.my_details.sub_dialog.SourceOfIncomeSection
import com.mibenia.account.vm.MyDetailsVM

internal fun MyDetailsDialogHost(viewModel: MyDetailsVM): @Composable (Modifier) -> Unit = {
    SourceOfIncomeSection(viewModel)
}
