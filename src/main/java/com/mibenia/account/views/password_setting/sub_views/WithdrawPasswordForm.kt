/*
 * Renders the withdrawal password form: three fields bound to view model strings for the current,
 * new and confirmed password, each with a show/hide eye, a clear button and an error line, then an
 * optional forget link and a confirm button. The flag isForget, read from userInfo.updatePayPw,
 * switches the first field between a four-digit withdraw password that is checked locally by
 * isValidWithdrawPassword and a login password whose validity comes from the view model. Typing
 * goes through PasswordChangeCallback or PasswordSettingActions. The error lines and the button
 * read the view model's Edit and Valid flags.
 */
package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import androidx.compose.animation.core.w2_2
import app.navigation.NavigationEvent
import com.mibenia.account.views.AccountActionLambda
import com.mibenia.account.views.password_setting.PasswordSettingActions
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.theme.appColors
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.TextInputField
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

/**
 * isSetPP only changes one heading's padding. onClickSubmitWithdraw is called directly by the
 * forget link and is also wrapped in AccountActionLambda for updateWithdrawPassword on confirm.
 * The confirm button needs isNewWithdrawPwdValid and isConfirmWithdrawPwdValid in both modes and
 * differs only on the current field: in forget mode the local regex decides (with "0000" it
 * enables), otherwise isCurrentWithdrawPwdValid decides.
 */
@Composable
fun WithdrawPasswordForm(
    isSetPP: Boolean,
    userInfo: UserInfoData?,
    viewModel: PasswordSettingVM,
    onClickSubmitWithdraw: w2_2,
) {
    // Keyed on Unit, so the effect starts once when the form enters composition, and
    // resetWithdrawPasswordContent runs only when the form leaves it, not on recomposition.
    DisposableEffect(Unit) {
        onDispose { viewModel.resetWithdrawPasswordContent() }
    }
    // A null userInfo gives null == 0, which is false, so only an updatePayPw of exactly 0 selects
    // forget mode. This one flag picks the first field's heading, placeholder, keyboard, validator
    // and error text, whether the forget link shows, and the button's check on the current field.
    val isForget = userInfo?.updatePayPw == 0
    // Rebuilt on each recomposition from the theme colour and shared by the three headings and the
    // forget link, so they always match.
    val labelStyle = TextStyle(color = MaterialTheme.appColors.textPrimary, fontSize = 14.sp)
    Column(modifier = Modifier
        .padding(start = 12.dp, top = 20.dp, end = 12.dp)
        .fillMaxSize(),) {
        // Uses R.string.current_withdraw_password in forget mode and
        // R.string.current_login_password otherwise. The placeholder below switches on the same
        // flag, but its condition is written negated.
        Text(
            text = stringResource(id = if (isForget) R.string.current_withdraw_password else R.string.current_login_password),
            style = labelStyle
        )
        //当前密码输入框
        TextInputField(
            value = viewModel.currentWithdrawPassword,
            onValueChange = {
                PasswordChangeCallback(0, viewModel, isForget)(it)
            },
            modifier = Modifier.padding(top = 8.dp).fillMaxWidth().height(44.dp),
            label = stringResource(id = if (!isForget) R.string.login_password_placeholder else R.string.current_withdraw_password),
            shape = RoundedCornerShape(12.dp),
            trailingIcon = {
                if (viewModel.currentWithdrawPassword.isNotEmpty()) {
                    // Shown only while the field holds text. Clearing assigns the empty string
                    // straight to the view model field instead of going through the onValueChange
                    // handler above.
                    ThrottleClickableBox(onClick = {
                        viewModel.currentWithdrawPassword = ""
                    }) {
                        AsyncImage(
                            model = R.mipmap.input_clear,
                            contentDescription = "clearIcon",
                            modifier = Modifier.width(24.dp).height(24.dp)
                        )
                    }
                }
            },
            prefix = {
                ThrottleClickableBox(onClick = {
                    viewModel.toggleCurrentWithdrawPasswordVisible()
                }) {
                    // The icon, its description and the field's textVisible all read
                    // currentWithdrawPasswordVisible, so an open eye appears exactly when the text
                    // is shown.
                    AsyncImage(
                        model = if (viewModel.currentWithdrawPasswordVisible) R.mipmap.eye_open else R.mipmap.eye_close,
                        contentDescription = if (viewModel.currentWithdrawPasswordVisible) "Hide password" else "Show password",
                        modifier = Modifier.width(24.dp).height(24.dp)
                    )
                }
            },
            showSuffix = true,
            suffix = {
                val invalid = if (isForget) !isValidWithdrawPassword(viewModel.currentWithdrawPassword) else !viewModel.isCurrentWithdrawPwdValid
                if (viewModel.currentWithdrawPasswordEdit && invalid) {
                    // Shown only after the field has been edited and while it is invalid, so an
                    // untouched field shows no error. In forget mode "1234" passes the four-digit
                    // check, while "123" and "12a4" fail and show
                    // R.string.enter_4_digit_withdraw_password. Otherwise the view model flag
                    // decides and the message is R.string.input_password_error.
                    Text(
                        text = stringResource(id = if (isForget) R.string.enter_4_digit_withdraw_password else R.string.input_password_error),
                        modifier = Modifier.padding(start = 12.dp, top = 4.dp),
                        color = MaterialTheme.appColors.textError,
                        fontSize = 14.sp
                    )
                }
            },
            textVisible = viewModel.currentWithdrawPasswordVisible,
            keyboardOptions = if (isForget) KeyboardOptions(keyboardType = KeyboardType.NumberPassword) else KeyboardOptions.Default,
        )
        // Gets 10.dp top padding only when isSetPP is true and sits flush under the first field
        // otherwise, while the confirm heading always has 10.dp.
        Text(
            text = stringResource(id = R.string.new_password),
            modifier = Modifier.padding(top = if (isSetPP) 10.dp else 0.dp),
            style = labelStyle
        )

        //新提现密码输入框
        TextInputField(
            value = viewModel.newWithdrawPassword,
            onValueChange = {
                PasswordSettingActions(viewModel, 7)(it)
            },
            modifier = Modifier.padding(top = 8.dp).fillMaxWidth().height(44.dp),
            label = stringResource(id = R.string.enter_4_digit_withdraw_password),
            shape = RoundedCornerShape(12.dp),
            trailingIcon = {
                if (viewModel.newWithdrawPassword.isNotEmpty()) {
                    // Same clear behaviour as the first field: it writes newWithdrawPassword
                    // directly.
                    ThrottleClickableBox(onClick = {
                        viewModel.newWithdrawPassword = ""
                    }) {
                        AsyncImage(
                            model = R.mipmap.input_clear,
                            contentDescription = "clearIcon",
                            modifier = Modifier.width(24.dp).height(24.dp)
                        )
                    }
                }
            },
            prefix = {
                ThrottleClickableBox(onClick = {
                    viewModel.toggleNewWithdrawPasswordVisible()
                }) {
                    // Each field has its own visibility flag, so revealing this one leaves the
                    // other two masked.
                    AsyncImage(
                        model = if (viewModel.newWithdrawPasswordVisible) R.mipmap.eye_open else R.mipmap.eye_close,
                        contentDescription = if (viewModel.newWithdrawPasswordVisible) "Hide password" else "Show password",
                        modifier = Modifier.width(24.dp).height(24.dp)
                    )
                }
            },
            showSuffix = true,
            suffix = {
                if (viewModel.newWithdrawPasswordEdit && !viewModel.isNewWithdrawPwdValid) {
                    // Does not depend on isForget: validity always comes from
                    // isNewWithdrawPwdValid, and the message is always the four-digit one, which
                    // matches the number keyboard below.
                    Text(
                        text = stringResource(id = R.string.enter_4_digit_withdraw_password),
                        modifier = Modifier.padding(start = 12.dp, top = 4.dp),
                        color = MaterialTheme.appColors.textError,
                        fontSize = 14.sp
                    )
                }
            },
            textVisible = viewModel.newWithdrawPasswordVisible,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
        Text(
            text = stringResource(id = R.string.confirm_password),
            modifier = Modifier.padding(top = 10.dp),
            style = labelStyle
        )
        //确认新提现密码输入框
        TextInputField(
            value = viewModel.confirmWithdrawPassword,
            onValueChange = {
                PasswordSettingActions(viewModel, 8)(it)
            },
            modifier = Modifier.padding(top = 8.dp).fillMaxWidth().height(44.dp),
            label = stringResource(id = R.string.enter_4_digit_withdraw_password),
            shape = RoundedCornerShape(12.dp),
            trailingIcon = {
                if (viewModel.confirmWithdrawPassword.isNotEmpty()) {
                    // Clears confirmWithdrawPassword directly, as the other two clear buttons do.
                    ThrottleClickableBox(onClick = {
                        viewModel.confirmWithdrawPassword = ""
                    }) {
                        AsyncImage(
                            model = R.mipmap.input_clear,
                            contentDescription = "clearIcon",
                            modifier = Modifier.width(24.dp).height(24.dp)
                        )
                    }
                }
            },
            prefix = {
                ThrottleClickableBox(onClick = {
                    viewModel.toggleConfirmWithdrawPasswordVisible()
                }) {
                    // Flips only confirmWithdrawPasswordVisible, which is the same flag passed as
                    // textVisible below.
                    AsyncImage(
                        model = if (viewModel.confirmWithdrawPasswordVisible) R.mipmap.eye_open else R.mipmap.eye_close,
                        contentDescription = if (viewModel.confirmWithdrawPasswordVisible) "Hide password" else "Show password",
                        modifier = Modifier.width(24.dp).height(24.dp)
                    )
                }
            },
            showSuffix = true,
            suffix = {
                if (viewModel.confirmWithdrawPasswordEdit && !viewModel.isConfirmWithdrawPwdValid) {
                    // The form never compares the confirm text with the new password itself. It
                    // only reads isConfirmWithdrawPwdValid together with the edit flag.
                    Text(
                        text = stringResource(id = R.string.enter_4_digit_withdraw_password),
                        modifier = Modifier.padding(start = 12.dp, top = 4.dp),
                        color = MaterialTheme.appColors.textError,
                        fontSize = 14.sp
                    )
                }
            },
            textVisible = viewModel.confirmWithdrawPasswordVisible,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
        // The forget link opens the forgotten withdrawal password page through
        // onClickSubmitWithdraw. The confirm button below instead hands it to the view model, which
        // goes back only once the update succeeded.
        if (isForget) {//忘记提现密码
            // align(Alignment.End) comes from the Column scope, so only this link moves to the
            // right edge while the fields keep full width.
            ThrottleClickableBox(
                modifier = Modifier.padding(top = 8.dp, end = 10.dp).align(Alignment.End),
                onClick = { onClickSubmitWithdraw(NavigationEvent.GoToWithdrawPassword) }
            ) {
                // Reuses labelStyle, so the link looks like a field heading rather than a button.
                Text(text = stringResource(id = R.string.forget_password), style = labelStyle)
            }
        }
        //确认按钮
        LabelButton(
            label = stringResource(id = R.string.confirm),
            enabled =//如果不是忘记密码。判断三个条件
                (if (!isForget) viewModel.isCurrentWithdrawPwdValid && viewModel.isNewWithdrawPwdValid && viewModel.isConfirmWithdrawPwdValid else
                    //这里是忘记密码，判断当前密码、新密码、确认密码
                    isValidWithdrawPassword(viewModel.currentWithdrawPassword) && viewModel.isNewWithdrawPwdValid && viewModel.isConfirmWithdrawPwdValid)
            ,
            modifier = Modifier.padding(top = 24.dp).fillMaxWidth(),
            onClick = {
                viewModel.updateWithdrawPassword(AccountActionLambda(onClickSubmitWithdraw, 24))
            }
        )
    }
}

// A withdraw password is four digits.
private fun isValidWithdrawPassword(value: String): Boolean = Regex("^\\d{4}$").matches(value)
