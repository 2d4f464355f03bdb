/*
 * Shows the birthday row of the fill-info form as a ValueItem built from the view model's birthday
 * string and the birthday mipmap icon. The row reads viewModel.birthday again on each run that is
 * not skipped, so it follows whatever the form's event handlers last stored there.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.mibenia.common.views.ValueItem
import com.mibenia.game.R
import com.mibenia.login_register.kyc_verify.vm.KycVerifyFillInfoVM

class BirthdayFieldContent(private val viewModel: KycVerifyFillInfoVM) : Function3<x_2, Composer, Int, Unit> {
    override fun invoke(scope: x_2, composer: Composer, changed: Int) {
        // The body is skipped only when changed masked with 0x11 equals 16 and the composer
        // reports skipping. For example, 16 skips, while 17 or 0 runs the body again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Modifier.then(h5_2.a)
            // The second argument is a constant false here, while WorkFieldContent computes it
            // from whether a work has been chosen.
            ValueItem(
                h5_2.a,
                false,
                viewModel.birthday,
                R.mipmap.birthday,
                null,
                null,
                null,
                false,
                composer,
                54,
                240
            )
        }
    }
}
