/*
 * Shows a checkbox whose checked state is viewModel.isHasNotMiddleName. Each toggle goes through a
 * remembered CheckedSetter to viewModel.setChecked. The two mipmap images and
 * FullNameComposables.clearIconLambda2 are passed to Checkbox along with a 20f-sized modifier.
 */
package com.mibenia.account.views

import androidx.compose.foundation.layout.h5_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import com.mibenia.account.vm.FullNameVM
import com.mibenia.common.views.Checkbox
import com.mibenia.game.R

internal class NoMiddleNameCheckbox(private val viewModel: FullNameVM) :
    (y_2, Int) -> Unit {
    override fun invoke(composer: y_2, changed: Int) {
        if ((changed and 0x3) == 0x2 && composer.t()) composer.v()
        else {
            val modifier = h5_2.n(b0_2.d0, 20f)
            // The flag is read on every invocation, so the checkbox shows its current value even
            // when the remembered setter is reused.
            val hasNotMiddleName = viewModel.isHasNotMiddleName
            composer.M(-192947350)
            // remembered setter, recreated when the view model changes
            val viewModelChanged = composer.m(viewModel)
            var remembered = composer.h()
            // Creates a new CheckedSetter only when composer.m signals a changed view model or the
            // stored slot equals y_2.a_2.b. Otherwise the earlier instance is handed to Checkbox
            // again.
            if (viewModelChanged || remembered == y_2.a_2.b) {
                remembered = CheckedSetter(viewModel)
                composer.E(remembered)
            }
            composer.D()
            // The suppressed cast is sound because this slot is only ever filled with a
            // CheckedSetter, which is a (Boolean) -> Unit.
            @Suppress("UNCHECKED_CAST")
            Checkbox(
                modifier,
                hasNotMiddleName,
                remembered as (Boolean) -> Unit,
                R.mipmap.unchecked,
                R.mipmap.checked,
                FullNameComposables.clearIconLambda2,
                composer,
                196614,
                0
            )
        }
    }
}
