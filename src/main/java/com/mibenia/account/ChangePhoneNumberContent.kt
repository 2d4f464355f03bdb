/*
 * Returns a composable that renders ChangeNumberScreen, passing spec as animationSpec and the
 * key's phone as phone.
 */
package com.mibenia.account

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.account.views.change_number.ChangeNumberScreen
import com.mibenia.common.routes.ChangePhoneNumberNavKey

public fun ChangePhoneNumberContent(
    spec: w2_2,
): @Composable (ChangePhoneNumberNavKey) -> Unit = { key ->
    ChangeNumberScreen(animationSpec = spec, phone = key.phone)
}
