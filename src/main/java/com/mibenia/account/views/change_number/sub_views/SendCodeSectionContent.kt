/*
 * Shows a throttled, clickable clear icon outside the Verify step only; its click runs a
 * ChangeNumberActions built from vm and 3.
 */
package com.mibenia.account.views.change_number.sub_views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mibenia.account.vm.ChangePhoneNumberVM
import com.mibenia.account.views.change_number.ChangeNumberActions
import com.mibenia.account.views.change_number.ChangeNumberStep
import com.mibenia.account.views.change_number.sub_views.VerifyCodeComposables.clearIconCoilComposable
import com.mibenia.common.views.ThrottleClickableBox

@Composable
internal fun SendCodeSectionContent(vm: ChangePhoneNumberVM) {
    if (vm.step != ChangeNumberStep.Verify) {
        // Keying remember on vm keeps one action object across recompositions and rebuilds it only
        // when vm changes.
        val action = remember(vm) { ChangeNumberActions(vm, 3) }
        ThrottleClickableBox(onClick = { action.invoke() }) {
            clearIconCoilComposable()
        }
    }
}
