/*
 * Returns a composable that renders WithdrawalPasswordScreen with spec as transition; the
 * WithdrawalPasswordNavKey is not read.
 */
package com.mibenia.account

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.account.views.withdrawl_password.WithdrawalPasswordScreen
import com.mibenia.common.routes.WithdrawalPasswordNavKey

public fun WithdrawalPasswordContent(
    spec: w2_2,
): @Composable (WithdrawalPasswordNavKey) -> Unit = { key ->
    WithdrawalPasswordScreen(transition = spec)
}
