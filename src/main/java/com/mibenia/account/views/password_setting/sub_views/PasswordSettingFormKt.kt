/*
 * Draws the form for setting or changing the login password: an optional current-password field,
 * new and confirm fields, a confirm button and hint lines below. Each field reads its text, edit
 * flag, validity and visibility from PasswordSettingVM and sends typed text back through
 * PasswordSettingActions, with a different number for each field (3, 4, 5). All form state
 * therefore lives in the view model, and this composable only renders it. The button's enabled
 * state comes from the validity flags of the fields shown, and a click hands the update to
 * viewModel.updatePassword.
 */
@file:JvmName("PasswordSettingFormKt")

package com.mibenia.account.views.password_setting.sub_views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.account.views.AccountActionLambda
import com.mibenia.account.views.password_setting.PasswordSettingActions
import com.mibenia.account.vm.PasswordSettingVM
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.TextInputField
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

/**
 * hasPassword decides both whether the current-password field is drawn and whether its validity
 * counts toward enabling the button. animatedPadding is only passed on to the update callback.
 */
@Composable
fun drawPasswordSettingForm(
    hasPassword: Boolean,
    userInfo: UserInfoData?,
    viewModel: PasswordSettingVM,
    animatedPadding: w2_2,
) {
    DisposableEffect(Unit) {
        onDispose { }
    }

    // Hints listed under the form
    val bottomDescTexts = arrayListOf(
        stringResource(R.string.set_login_password_bottom1),
        stringResource(R.string.set_login_password_bottom2),
        stringResource(R.string.set_login_password_bottom3),
    )
    // Built once per composition and shared by the three field labels so they match; it reads the
    // theme colours, so it follows theme changes on recomposition.
    val labelTextStyle = TextStyle(
        color = MaterialTheme.extendedColors.textPrimary,
        fontSize = 14.sp,
    )

    // The outer column pads 12dp on each side and 20dp on top; the hint column at the end adds its
    // own 12dp, so the hints sit 24dp in from this column's parent edges.
    Column(
        modifier = Modifier
            .padding(start = 12.dp, top = 20.dp, end = 12.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        // Without an existing password the user only sets a new one, so the current-password label
        // and field are left out of the layout entirely, not merely hidden.
        if (hasPassword) {
            Text(
                text = stringResource(id = R.string.current_login_password),
                style = labelTextStyle,
            )
            // The error suffix appears only once the field has been edited and is invalid, so an
            // untouched empty field shows no error. CurrentPasswordHint(viewModel) builds a
            // callable that the trailing () runs in place, unlike PasswordHintText, which the
            // new-password field calls directly.
            TextInputField(
                value = viewModel.currentPassword,
                onValueChange = { PasswordSettingActions(viewModel, 3)(it) },
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .height(44.dp),
                label = stringResource(R.string.login_password_placeholder),
                showSuffix = viewModel.currentPasswordEdit && !viewModel.isCurrentPwdValid,
                suffix = { CurrentPasswordHint(viewModel)() },
                leadingIcon = {
                    Icon(
                        modifier = Modifier.size(18.dp),
                        painter = painterResource(id = R.drawable.security),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                },
                shape = RoundedCornerShape(12.dp),
                prefix = {
                    ThrottleClickableBox(onClick = { viewModel.toggleCurrentPasswordVisible() }) {
                        // The icon follows currentPasswordVisible, the same flag passed as
                        // textVisible, so the eye image and whether the text is masked always
                        // agree.
                        Icon(
                            painter = painterResource(
                                if (viewModel.currentPasswordVisible) {
                                    // Open-eye image while the password text is shown, closed-eye
                                    // image while it is masked.
                                    R.drawable.ic_visibility_on
                                } else {
                                    R.drawable.ic_visibility_off
                                },
                            ),
                            contentDescription = "Toggle password visibility",
                            tint = Color(0xFF8E8E93),
                        )
                    }
                },
                textVisible = viewModel.currentPasswordVisible,
            )
        }

        // Top padding is 0dp when the current-password block is absent, so this label starts right
        // at the column's 20dp top inset instead of leaving a gap.
        Text(
            text = stringResource(id = R.string.new_password),
            style = labelTextStyle,
            modifier = Modifier.padding(top = if (hasPassword) 10.dp else 0.dp),
        )

        // Same wiring as the current-password field, but with the new-password state and action
        // number 4. The visibility toggle here flips only this field's flag, so each field is
        // masked on its own.
        TextInputField(
            value = viewModel.newPassword,
            onValueChange = { PasswordSettingActions(viewModel, 4)(it) },
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(44.dp),
            label = stringResource(R.string.input_new_password_placeholder),
            showSuffix = viewModel.newPasswordEdit && !viewModel.isNewPwdValid,
            suffix = { PasswordHintText(viewModel) },
            leadingIcon = {
                Icon(
                    modifier = Modifier.size(18.dp),
                    painter = painterResource(id = R.drawable.security),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            },
            prefix = {
                ThrottleClickableBox(onClick = { viewModel.toggleNewPasswordVisible() }) {
                    Icon(
                        painter = painterResource(
                            if (viewModel.newPasswordVisible) {
                                R.drawable.ic_visibility_on
                            } else {
                                R.drawable.ic_visibility_off
                            },
                        ),
                        contentDescription = "Toggle password visibility",
                        tint = Color(0xFF8E8E93),
                    )
                }
            },
            shape = RoundedCornerShape(12.dp),
            textVisible = viewModel.newPasswordVisible,
        )

        // This label always gets 10dp of top padding, since the new-password field is always above
        // it.
        Text(
            text = stringResource(id = R.string.confirm_password),
            style = labelTextStyle,
            modifier = Modifier.padding(top = 10.dp),
        )

        // Uses the same placeholder as the new-password field. Its validity comes only from the
        // view model's isConfirmPwdValid; nothing here compares its text with the new password.
        TextInputField(
            value = viewModel.confirmPassword,
            onValueChange = { PasswordSettingActions(viewModel, 5)(it) },
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(44.dp),
            label = stringResource(R.string.input_new_password_placeholder),
            showSuffix = viewModel.confirmPasswordEdit && !viewModel.isConfirmPwdValid,
            suffix = { ConfirmPasswordHintText(viewModel)() },
            leadingIcon = {
                Icon(
                    modifier = Modifier.size(18.dp),
                    painter = painterResource(id = R.drawable.security),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            },
            prefix = {
                ThrottleClickableBox(onClick = { viewModel.toggleConfirmPasswordVisible() }) {
                    Icon(
                        painter = painterResource(
                            if (viewModel.confirmPasswordVisible) {
                                R.drawable.ic_visibility_on
                            } else {
                                R.drawable.ic_visibility_off
                            },
                        ),
                        contentDescription = "Toggle password visibility",
                        tint = Color(0xFF8E8E93),
                    )
                }
            },
            shape = RoundedCornerShape(12.dp),
            textVisible = viewModel.confirmPasswordVisible,
        )

        // The current password only counts while its field is shown
        val enableConfirmButton = if (hasPassword) {
            // Example: with an existing password, valid new and confirm values but an invalid
            // current value still give false.
            viewModel.isCurrentPwdValid && viewModel.isNewPwdValid && viewModel.isConfirmPwdValid
        } else {
            // The current-password flag is ignored here, because that field was never shown and
            // could never become valid, which would otherwise leave the button disabled forever.
            viewModel.isNewPwdValid && viewModel.isConfirmPwdValid
        }
        // Stays disabled until every shown field is valid. On click, the new password is sent and
        // animatedPadding goes back once the update succeeded.
        LabelButton(
            label = stringResource(R.string.confirm),
            enabled = enableConfirmButton,
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
        ) {
            // A new AccountActionLambda is built on each click of the enabled button. Only this
            // callback is passed, so the passwords the update uses must come from view model
            // state.
            viewModel.updatePassword(AccountActionLambda(animatedPadding, 22))
        }

        Column(
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp, end = 12.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            // Draws one Text per entry of bottomDescTexts in list order, so adding a string to
            // that list is enough to add a hint line.
            bottomDescTexts.forEach {
                Text(
                    text = it,
                    style = TextStyle(
                        color = MaterialTheme.extendedColors.textSecondary,
                        fontSize = 14.sp,
                    ),
                )
            }
        }
    }
}
