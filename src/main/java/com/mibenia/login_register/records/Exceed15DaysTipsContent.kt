/*
 * Shows a confirm dialog with the exceed15DaysTips string. Its action is a
 * RecordsDialogToggleAction built with vm and 7, which is kept in a composer slot so that repeated
 * passes reuse one instance.
 */
package com.mibenia.login_register.records

import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import c1.i_2
import com.mibenia.common.views.ConfirmDialog
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM

internal class Exceed15DaysTipsContent(val vm: FundsDetailsVM) :
    (b0_2, y_2, Int) -> Unit {
    override fun invoke(it: b0_2, composer: y_2, changed: Int) {
        // Uses the same 0x11 mask test as the other content lambdas, so changed = 0x10 can skip
        // and 0x11 cannot.
        if ((changed and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            val tips = i_2.b(composer, R.string.exceed15DaysTips)
            // Action is remembered and only recreated when vm changes
            composer.M(-1645672237)
            val vmChanged = composer.m(vm)
            var actionCached = composer.h()
            if (vmChanged || actionCached === y_2.a_2.b) {
                actionCached = RecordsDialogToggleAction(vm, 7)
                composer.E(actionCached)
            }
            // The cast holds because the only value this code stores in the slot is a
            // RecordsDialogToggleAction used as () -> Unit.
            val toggleAction = actionCached as () -> Unit
            composer.D()
            ConfirmDialog(tips, toggleAction, composer, 0)
        }
    }
}
