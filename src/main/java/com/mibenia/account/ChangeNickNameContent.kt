/*
 * Returns a composable that renders ChangeNicknameContent with spec as navigate; the
 * ChangeNickNameNavKey itself is not read.
 */
package com.mibenia.account

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.account.views.ChangeNicknameContent
import com.mibenia.common.routes.ChangeNickNameNavKey

public fun ChangeNickNameContent(
    spec: w2_2,
): @Composable (ChangeNickNameNavKey) -> Unit = { key ->
    ChangeNicknameContent(navigate = spec)
}
