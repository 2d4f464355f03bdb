/*
 * Supplies the content for a ForgetPasswordNavKey entry. When the 0x11 flag test and composer.t()
 * both pass, it only calls composer.v(); otherwise it calls ForgetPasswordScreen with the stored
 * animationScope, the composer and 0.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.w2_2

import com.mibenia.common.routes.ForgetPasswordNavKey
import com.mibenia.login_register.views.ForgetPasswordScreen

internal class ForgetPasswordScreenEntry(
    val animationScope: w2_2
) : r9.q_2<ForgetPasswordNavKey, androidx.compose.runtime.y_2, Int, kotlin.Unit> {
    override fun invoke(
        key: ForgetPasswordNavKey,
        composer: androidx.compose.runtime.y_2,
        flags: Int
    ) {
        if ((flags and 0x11) == 16 && composer.t()) {
            composer.v()
        } else {
            ForgetPasswordScreen(
                animationScope,
                composer,
                0
            )
        }
    }
}
