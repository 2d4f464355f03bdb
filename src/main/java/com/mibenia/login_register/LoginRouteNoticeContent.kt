/*
 * Shows the Cloudflare captcha view for the configured app id and passes its token updates to a
 * w2_2 built over the view model with code 12.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.y_2
import androidx.compose.ui.b0_2
import com.mibenia.common.views.CloudflareCaptchaConfig
import com.mibenia.login_register.vm.LoginRouteViewModel

internal class LoginRouteNoticeContent(
    private val viewModel: LoginRouteViewModel
) : Function3<b0_2, y_2, Int, Unit> {
    override fun invoke(modifier: b0_2, composer: y_2, changed: Int) {
        if ((changed and 17) == 16 && composer.t()) composer.v()
        else {
            val cloudflareAppId = CloudflareCaptchaConfig.cloudflareAppId
            composer.M(947556600)
            val b = composer.m(viewModel)

            var next = composer.h()
            // The w2_2 is rebuilt and stored only when composer.m(viewModel) is true or the slot
            // holds y_2.a_2.b, so an unchanged view model keeps the same callback.
            if (b || next === y_2.a_2.b) {
                next = w2_2(viewModel, 12)
                composer.E(next)
            }
            val onTokenChange = next as Function1<Any, Unit>
            composer.D()
            CloudflareCaptchaConfig.CloudflareCaptchaView(cloudflareAppId, null, onTokenChange, composer, 0)
        }
    }
}
