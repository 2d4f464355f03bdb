/*
 * Renders the withdrawal password form as two numeric password fields and a confirm button, with
 * each field's text, visibility and hint state read from vm. Each field sends its edits through
 * its own WithdrawalPasswordInputHandler, built with vm and 1 or 2. Each handler is held by
 * remember, so it survives recomposition. The button stays disabled until vm reports both
 * passwords valid. Its click runs a WithdrawalPasswordOpenAction that pairs vm with onOpen.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.account.views.withdrawl_password.WithdrawalPasswordInputHandler
import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.TextInputField
import com.mibenia.game.R

/**
 * 提现密码设置区块
 *
 * 只展示新密码、确认密码两个输入框和确认按钮。
 */
@Composable
fun show(vm: WithdrawalPasswordVM, onOpen: w2_2) {
    // Both field labels share one style, built from the theme's extended label color at 14sp.
    val payTextColor = MaterialTheme.getExtendedColors().labelTextColor
    val labelStyle = TextStyle(
        color = payTextColor,
        fontSize = 14.sp
    )

    Column(
        modifier = Modifier.padding(start = 12.dp, top = 20.dp, end = 12.dp)
    ) {
        //输入新提现密码
        Text(text = stringResource(R.string.new_password), style = labelStyle)

        // Keyed on vm only, so the same vm keeps one handler instance across recompositions, while
        // a new vm yields a fresh handler.
        val onNewPassword = remember(vm) { WithdrawalPasswordInputHandler(vm, 1) }
        // showSuffix is true only when newWithdrawPasswordEdit is set and isNewWithdrawPwdValid is
        // false. For example, with the edit flag false no hint shows, whatever the current value.
        TextInputField(
            value = vm.newWithdrawPassword,
            onValueChange = { onNewPassword(it) },
            modifier = Modifier.padding(top = 8.dp).fillMaxWidth().height(44.0.dp),
            label = stringResource(R.string.enter_4_digit_withdraw_password),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            showSuffix = vm.newWithdrawPasswordEdit && !vm.isNewWithdrawPwdValid,
            shape = RoundedCornerShape(12.dp),
            textVisible = vm.newWithdrawPasswordVisible,
            trailingIcon = { PasswordFieldContent(vm)() },
            prefix = { NewPasswordFieldContent(vm)() },
            suffix = { NewPasswordHintText(vm)() }
        )

        //再次输入提现密码
        Text(text = stringResource(R.string.confirm_password),
            style = labelStyle,
            modifier = Modifier.padding(top = 10.dp)
        )

        val onConfirmPassword = remember(vm) { WithdrawalPasswordInputHandler(vm, 2) }
        // Mirrors the first field but reads the confirm-side state and uses the confirm-side icon,
        // prefix and hint composables.
        TextInputField(
            value = vm.confirmWithdrawPassword,
            onValueChange = { onConfirmPassword(it) },
            modifier = Modifier.padding(top = 8.dp).fillMaxWidth().height(44.0.dp),
            label = stringResource(R.string.enter_4_digit_withdraw_password),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            showSuffix = vm.confirmWithdrawPasswordEdit && !vm.isConfirmWithdrawPwdValid,
            shape = RoundedCornerShape(12.dp),
            textVisible = vm.confirmWithdrawPasswordVisible,
            trailingIcon = { ConfirmPasswordFieldContent(vm)() },
            prefix = { ConfirmPasswordFieldWrapper(vm)() },
            suffix = { ConfirmPasswordHintText(vm)() }
        )

        // Keyed on both vm and onOpen, so passing a different onOpen rebuilds the action instead
        // of keeping the old callback.
        val openAction = remember(vm, onOpen) { WithdrawalPasswordOpenAction(vm, onOpen) }
        // Enabled needs both validity flags true, so one invalid field keeps the button disabled.
        LabelButton(
            label = stringResource(R.string.confirm),
            enabled = vm.isNewWithdrawPwdValid && vm.isConfirmWithdrawPwdValid,
            modifier = Modifier.padding(top = 20.dp).fillMaxWidth(),
            onClick = { openAction.invoke() }
        )
    }
}
