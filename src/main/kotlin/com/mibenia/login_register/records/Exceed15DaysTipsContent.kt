/*
 * Shows a ConfirmDialog with the exceed15DaysTips text. Its callback runs
 * RecordsDialogToggleAction(vm, 7), which is remembered per vm.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.mibenia.common.views.ConfirmDialog
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM

internal class Exceed15DaysTipsContent(val vm: FundsDetailsVM) {
    @Composable
    operator fun invoke(it: RowScope) {
        val tips = stringResource(R.string.exceed15DaysTips)
        // Action is remembered and only recreated when vm changes
        val toggleAction = remember(vm) { RecordsDialogToggleAction(vm, 7) }
        // The dialog gets a new wrapping lambda on each composition, but the same action instance
        // until vm changes.
        ConfirmDialog(tips, { toggleAction() })
    }
}
