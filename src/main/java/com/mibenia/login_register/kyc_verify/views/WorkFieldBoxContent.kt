/*
 * Ignores the Modifier it receives and calls LoadingScreen.showLoading whenever it is not skipped.
 */
package com.mibenia.login_register.kyc_verify.views

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.mibenia.common.views.LoadingScreen

object WorkFieldBoxContent : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
        // For example, changed=16 skips while the composer is skipping, and 17 shows the loading
        // screen again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            LoadingScreen.showLoading(composer, 0)
        }
    }
}
