/*
 * Draws a throttled surface whose action is a FullNameClearCallback built from the view model,
 * with FullNameComposables.doNotHaveLambda passed as its content.
 */
package com.mibenia.account.views

import androidx.compose.runtime.y_2
import com.mibenia.account.vm.FullNameVM
import com.mibenia.common.views.throttleSurface

internal class NameClearButton(private val viewModel: FullNameVM) :
    (y_2, Int) -> Unit {
    override fun invoke(composer: y_2, changed: Int) {
        if ((changed and 0x3) == 0x2 && composer.t()) composer.v()
        else {
            composer.M(-192967150)
            // remembered click handler, recreated when the view model changes
            val viewModelChanged = composer.m(viewModel)
            var remembered = composer.h()
            // Builds and stores a new callback only if composer.m reports a change or the stored
            // value equals y_2.a_2.b. Otherwise the instance from the previous call is reused, so
            // throttleSurface receives the same action object.
            if (viewModelChanged || remembered == y_2.a_2.b) {
                remembered = FullNameClearCallback(viewModel, 2)
                composer.E(remembered)
            }
            // The cast holds because the only value ever stored through composer.E in this branch
            // is a FullNameClearCallback.
            @Suppress("UNCHECKED_CAST")
            val action = remembered as () -> Unit
            composer.D()
            throttleSurface(
                action,
                0L,
                false,
                FullNameComposables.doNotHaveLambda,
                composer,
                3072
            )
        }
    }
}
