/*
 * Lays the password tab header over a full-width background in the tab background colour, and
 * measures the available width with BoxWithConstraints. The constraints scope is passed to
 * PasswordSettingBoxContent, which uses its `maxWidth` to size the tabs and place the sliding
 * indicator. All four parameters are forwarded unchanged.
 */
@file:JvmName("PasswordSettingSelectorKt")

package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.mibenia.account.views.password_setting.PasswordType
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.theme.extendedColors

@Composable
fun PasswordSelector(
    enabled: Boolean,
    vm: PasswordSettingVM,
    selected: PasswordType,
    onSelected: (PasswordType) -> Unit
) {
    BoxWithConstraints(
        Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.extendedColors.tabBackground,
                shape = RectangleShape
            )
    ) {
        // A fresh PasswordSettingBoxContent is built on each recomposition and invoked at once; it
        // holds no state of its own.
        PasswordSettingBoxContent(
            selected = selected,
            onSelected = onSelected,
            enabled = enabled,
            vm = vm
        ).invoke(this)
    }
}
