/*
 * Shows a throttled, clickable clear icon in every step; its click runs a ChangeNumberActions
 * built from vm and 4, which remember keeps until vm changes.
 */
package com.mibenia.account.views.change_number.sub_views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.vm.ChangePhoneNumberVM
import com.mibenia.account.views.change_number.ChangeNumberActions
import com.mibenia.account.views.change_number.sub_views.VerifyCodeComposables.clearIconPainterComposable
import com.mibenia.common.views.ThrottleClickableBox

@Composable
internal fun SubmitButtonContent(vm: ChangePhoneNumberVM) {
    val action = remember(vm) { ChangeNumberActions(vm, 4) }
    ThrottleClickableBox(onClick = { action.invoke() }) {
        clearIconPainterComposable()
    }
}
