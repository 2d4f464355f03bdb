/*
 * Returns a composable that renders PasswordSettingRoute.PasswordSettingScreen with spec as
 * animSpec; the ChangePasswordNavKey is not read here.
 */
package com.mibenia.account

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.account.views.password_setting.PasswordSettingRoute
import com.mibenia.common.routes.ChangePasswordNavKey

public fun ChangePasswordContent(
    spec: w2_2,
): @Composable (ChangePasswordNavKey) -> Unit = { key ->
    PasswordSettingRoute.PasswordSettingScreen(animSpec = spec)
}
