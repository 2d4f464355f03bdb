/*
 * Builds the verification-code step from WithdrawalPasswordVM state. Two flags decide which
 * captcha dialogs are composed, and verifyCode, verifyCodeEdited and isVerifyCodeValid drive the
 * field, its error line and the next-step button. Input goes back out through handlers remembered
 * per view model: WithdrawalPasswordInputHandler index 3 for typing, trySendCodeAction for
 * sending, and WithdrawalPasswordAction index 4 for the digit dialog's dismiss and index 5 for the
 * next step. The only state owned by this composition is a coroutine scope handed to the digit
 * keypad.
 */
package com.mibenia.account.views.withdrawl_password.sub_views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.account.views.withdrawl_password.WithdrawalPasswordInputHandler
import com.mibenia.account.vm.WithdrawalPasswordVM
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.theme.appColors
import com.mibenia.common.utils.isAscendingSequence
import com.mibenia.common.utils.isDescendingSequence
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.SendCodeButton
import com.mibenia.common.views.ShowContainerDialog
import com.mibenia.common.views.TextInputField
import com.mibenia.game.R

/**
 * The send-code step: the captcha dialogs, a card with the masked phone, the code field with its
 * send button and error line, and the next-step button.
 */
@Composable
fun WithdrawalPasswordContent(data: UserInfoData?, vm: WithdrawalPasswordVM) {
    // Kept for the life of this composition, so the digit dialog's submissions outlive its
    // recompositions.
    val countDownScope = rememberCoroutineScope()
    // Cloudflare captcha; it closes itself once a token arrives.
    if (vm.showOTPDialog) {
        // Remembered with no key, this dismiss callback does nothing, so the captcha dialog goes
        // away only when vm.showOTPDialog turns false.
        val onOtpDismiss = remember { {} }
        // Unlike the digit dialog below, this one sets a transparent colour and the platform
        // default width.
        ShowContainerDialog(
            onOtpDismiss,
            usePlatformDefaultWidth = true,
            color = Color.Transparent,
        ) {
            // A new content wrapper is built from vm at each recomposition and called with a bare
            // Modifier.
            PasswordHintContent(vm)(Modifier)
        }
    }
    // Digit captcha; dismissing it cancels the digit flow.
    if (vm.showDigitVerificationDialog) {
        val digitDialogDismiss = remember(vm) { WithdrawalPasswordAction(vm, 4) }
        ShowContainerDialog({ digitDialogDismiss.invoke() }) {
            // rememberCoroutineScope returns the same scope across recompositions, so the keypad
            // always receives one instance.
            DigitTokenKeypadContent(countDownScope, vm)(Modifier)
        }
    }

    // The outer column has no bottom padding; it stacks the card and then the next-step button.
    Column(
        modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val theme = MaterialTheme
        // clip comes before background, so the card colour is painted inside the 12dp rounded
        // corners.
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .fillMaxWidth()
                .background(theme.appColors.cardBackground, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // "send code" followed by the phone masked down to its last four digits, in bold.
            val annotatedString = buildAnnotatedString {
                append(stringResource(R.string.send_code))
                withStyle(SpanStyle(color = theme.appColors.highlight, fontWeight = FontWeight(700))) {
                    var str: String? = null
                    val orNull = data?.phone
                    if (orNull != null) {
                        val length = orNull.length
                        // takeCount is the smaller of 4 and the phone length, so substring never
                        // starts below zero. Example: "0123456789" (length 10) gives substring(6)
                        // = "6789", shown as " *******6789"; "12" gives " *******12"; an empty
                        // phone gives only the stars.
                        val takeCount = if (4 <= length) 4 else length
                        str = orNull.substring(length - takeCount)
                    }
                    // A null user or phone leaves str null, so only " *******" is appended.
                    append(" *******" + (str ?: ""))
                }
            }
            // textPrimary styles the send_code part; the highlight span overrides it for the
            // masked phone.
            Text(
                annotatedString,
                Modifier.padding(start = 12.dp, top = 20.dp, end = 12.dp),
                style = TextStyle(color = theme.appColors.textPrimary, fontSize = 14.sp),
            )
            // The bottom gap closes up while the error line below is shown.
            Row(
                modifier = Modifier
                    .padding(
                        start = 12.dp,
                        top = 12.dp,
                        end = 12.dp,
                        bottom = if (!vm.isVerifyCodeValid && vm.verifyCodeEdited) 0.dp else 20.dp,
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Rebuilt only when vm changes, so a handler built for an older vm is not kept.
                val onCodeChange = remember(vm) { WithdrawalPasswordInputHandler(vm, 3) }
                // The field shows vm.verifyCode, so typed text appears only once the index-3
                // handler writes it back to the view model.
                TextInputField(
                    value = vm.verifyCode,
                    onValueChange = { onCodeChange(it) },
                    modifier = Modifier
                        .height(44.dp)
                        .width(238.dp),
                    label = stringResource(R.string.verification_code),
                    shape = RoundedCornerShape(12.dp),
                    trailingIcon = ActionButtonContent(vm),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
                // After this gap, weight(1f) gives the send button all the width the 238dp field
                // leaves.
                Spacer(Modifier.width(12.dp))
                // Built once per view model and passed straight through as onSend, with no
                // wrapping lambda.
                val onSend = remember(vm) { trySendCodeAction(vm) }
                SendCodeButton(
                    Modifier
                        .weight(1.0f)
                        .height(44.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    onSend = onSend,
                )
            }
            // Error text appears only after the code has been edited and vm.isVerifyCodeValid is
            // false. An empty code, one of one to three characters, and one of four or more failing
            // the pattern checks each get their own message.
            if (vm.verifyCodeEdited && !vm.isVerifyCodeValid) {
                // The empty-code message is indented 20dp; the other two use 12dp.
                if (vm.verifyCode.length == 0) {
                    Text(
                        stringResource(R.string.empty_hint),
                        modifier = Modifier.padding(start = 20.dp, top = 4.dp, bottom = 20.dp),
                        color = theme.appColors.error,
                        fontSize = 14.sp,
                    )
                } else if (vm.verifyCode.length >= 4) {
                    // allSame starts true and clears at the first character that differs from the
                    // first; index 0 compares the first with itself. Example: "7777" stays true,
                    // "7778" clears at index 3.
                    val verifyCode1 = vm.verifyCode
                    var allSame = true
                    for (index in verifyCode1.indices) {
                        if (verifyCode1[index] != vm.verifyCode[0]) {
                            allSame = false
                            break
                        }
                    }
                    // When none of the three checks hits, no text is emitted although
                    // isVerifyCodeValid is false, and with the row's bottom padding at 0 the card
                    // ends right below the field.
                    if (!allSame &&
                        !isAscendingSequence(vm.verifyCode) &&
                        !isDescendingSequence(vm.verifyCode)
                    ) {
                        // A code that passes the pattern checks shows no error line.
                    } else {
                        // The same message the new-password hint uses for a repeated or sequential
                        // value.
                        Text(
                            stringResource(R.string.enter_4_digit_withdraw_password_error),
                            modifier = Modifier.padding(start = 12.dp, top = 4.dp, bottom = 20.dp),
                            color = theme.appColors.error,
                            fontSize = 14.sp,
                        )
                    }
                } else {
                    // Reached for one to three characters.
                    Text(
                        stringResource(R.string.enter_4_digit_withdraw_password),
                        modifier = Modifier.padding(start = 12.dp, top = 4.dp, bottom = 20.dp),
                        color = theme.appColors.error,
                        fontSize = 14.sp,
                    )
                }
            }
        }
        // Read at each recomposition, so the button tracks validation as it changes.
        val verifyCodeValid = vm.isVerifyCodeValid
        val nextAction = remember(vm) { WithdrawalPasswordAction(vm, 5) }
        // verifyCodeValid is passed as the second argument; the click defers to the remembered
        // index-5 action.
        LabelButton(
            stringResource(R.string.next_step),
            verifyCodeValid,
            Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            onClick = { nextAction.invoke() },
        )
    }
}
