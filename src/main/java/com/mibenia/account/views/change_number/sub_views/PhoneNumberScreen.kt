/*
 * Renders one card of the phone-number change flow, with contents chosen from vm.step on every
 * recomposition, and a step button below it. In NewPhoneNumber the card takes a new number and a
 * code for it. In Verify it shows the incoming phone read-only and takes a code for that. In any
 * other step it shows a success icon and message. Input goes to the view model through
 * ChangePhoneNumberHandler, and the view model's validity and edited flags decide which error
 * texts appear and whether the button is enabled.
 */
package com.mibenia.account.views.change_number.sub_views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.mibenia.account.views.AccountActionLambda
import com.mibenia.account.views.change_number.ChangeNumberStep
import com.mibenia.account.views.change_number.ChangePhoneNumberHandler
import com.mibenia.account.vm.ChangePhoneNumberVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.SendCodeButton
import com.mibenia.common.views.TextInputField
import com.mibenia.game.R

/**
 * The function reads vm's fields directly while composing, so the screen only changes when
 * recomposition sees new values there. The phone argument is shown during Verify, and
 * sendCodeCoroutine and vm.onNext receive it in every step.
 */
@Composable
fun PhoneNumberScreen(
    phone: String, vm: ChangePhoneNumberVM,
    switchLambda: w2_2
) {
    // The padding comes before clip and background, so the 12dp margin stays outside the card. The
    // background is drawn inside the rounded clip, so the card colour follows the rounded corners.
    Column(
        modifier = Modifier
            .padding(start = 12.dp, top = 16.dp, end = 12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.getExtendedColors().cardBackground),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
        ) {
            // ChangePhoneStepsContent receives this ConstraintLayout scope and vm, and the value
            // it returns is invoked at once inside that scope.
            ChangePhoneStepsContent(this, vm)()
        }

        // Only the two input steps reach the else branch. Every other step value, Complete
        // included, shows the success block instead.
        if (vm.step != ChangeNumberStep.NewPhoneNumber &&
            vm.step != ChangeNumberStep.Verify) {
            // Success icon
            Image(
                painter = painterResource(R.mipmap.success),
                contentDescription = "success",
                modifier = Modifier
                    .padding(top = 20.dp)
                    .size(72.dp)
            )

            Text(
                text = stringResource(R.string.change_phone_number_successful),
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 20.dp),
                style = TextStyle(
                    color = MaterialTheme.getExtendedColors().textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700)
                )
            )
        } else {
            // Phone number field
            val isPhoneShowError = vm.step != ChangeNumberStep.Verify &&
                !vm.isPhoneValid && vm.phoneNumberEdit
            // The label stays null in Verify, so the disabled field shows no label there. Outside
            // Verify it carries the new-number placeholder string.
            var placeHolder: String? = null

            if (vm.step != ChangeNumberStep.Verify) {
                placeHolder = stringResource(R.string.new_phone_number_placeholder)
            }

            // The suffix error hint appears only outside Verify, after the user has edited the
            // number and vm.isPhoneValid is false, so an untouched empty field shows no error. The
            // trailing send-code section is likewise skipped in Verify by the early return.
            TextInputField(
                value = when (vm.step != ChangeNumberStep.Verify) {
                    // In NewPhoneNumber the field is bound to vm.phoneNumber. In Verify it is
                    // bound to the incoming phone, which nothing on this screen edits.
                    true -> vm.phoneNumber
                    false -> phone
                }, label = placeHolder,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                leadingIcon = { },
                trailingIcon = {
                    if (vm.step == ChangeNumberStep.Verify) return@TextInputField
                    SendCodeSectionContent(vm)
                },
                suffix = {
                    PhoneErrorHintContent(vm)
                },
                showSuffix = isPhoneShowError,
                onValueChange = when (vm.step != ChangeNumberStep.Verify) {
                    // Outside Verify each change is passed to ChangePhoneNumberHandler(vm, 2). In
                    // Verify a no-op lambda discards changes, so the shown phone stays fixed.
                    true -> { number: String -> ChangePhoneNumberHandler(vm, 2)(number) }
                    false -> { _: String -> }
                },
                modifier = Modifier
                    .padding(start = 12.dp, top = 20.dp, end = 12.dp)
                    .fillMaxWidth()
                    .height(44.dp),
                // The field takes input only outside the Verify step.
                enabled = vm.step != ChangeNumberStep.Verify,
                textStyle = TextStyle(
                    fontSize = 16.sp, fontWeight = FontWeight(700),
                    color = when (vm.step == ChangeNumberStep.Verify) {
                        // The secondary colour marks the read-only number in Verify, and the
                        // primary colour marks the editable new number.
                        true -> MaterialTheme.getExtendedColors().textSecondary
                        false -> MaterialTheme.getExtendedColors().textPrimary
                    },
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )

            // This column groups the code row with the error text that may follow it, so the text
            // sits directly under the row.
            Column {
                // Verify code field + send button
                Row(
                    modifier = Modifier
                        .padding(
                            start = 12.dp, top = 12.dp, end = 12.dp, bottom = when (
                            (vm.verifyCodeEdit && !vm.isVerifyCodeValid) ||
                                (vm.verifyNewEdit && !vm.isVerifyCodeNewValid)
                            ) {
                            // The row drops its bottom gap to 0dp when either code has been edited
                            // and is invalid, and keeps 20dp otherwise. Each error text below
                            // carries its own 20dp bottom padding.
                            true -> 0
                            false -> 20
                        }.dp
                        )
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // One field serves both steps. It shows vm.verifyCode in Verify and
                    // vm.verifyNew otherwise, and both cases send changes through the same
                    // ChangePhoneNumberHandler(vm, 3) call.
                    TextInputField(
                        value = when (vm.step == ChangeNumberStep.Verify) {
                            true -> vm.verifyCode
                            false -> vm.verifyNew
                        },
                        label = stringResource(R.string.verification_code),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        leadingIcon = { },
                        onValueChange = { code -> ChangePhoneNumberHandler(vm, 3)(code) },
                        modifier = Modifier
                            .height(44.dp)
                            .width(238.dp),
                        shape = RoundedCornerShape(12.dp),
                        trailingIcon = { SubmitButtonContent(vm) }
                    )

                    Spacer(
                        modifier = Modifier
                            .width(12.dp)
                    )

                    // Resend code button
                    val sendButtonModifier = Modifier
                        .height(44.dp)
                        .weight(1f)
                        .clip(RoundedCornerShape(12.dp))

                    // The key given to SendCodeButton matches the number shown in the phone field
                    // above: phone in Verify and vm.phoneNumber otherwise.
                    val placeholder = when (vm.step == ChangeNumberStep.Verify) {
                        true -> phone
                        false -> vm.phoneNumber
                    }

                    // However the step or key changes, onSend always passes vm and the incoming
                    // phone to sendCodeCoroutine.
                    SendCodeButton(
                        sendButtonModifier, false,
                        key = placeholder,
                        onSend = { sendCodeCoroutine(vm, phone) }
                    )
                }

                // Verification code error messages
                if (vm.step == ChangeNumberStep.Verify) {
                    // The message for the Verify code is chosen in order: empty text gets the
                    // empty hint, more than 4 characters gets the first error string, and anything
                    // else gets the general error string. For example, "12345" (length 5) shows
                    // input_verify_code_error1, while "12" shows input_verify_code_error. Nothing
                    // shows until verifyCodeEdit is set.
                    if (vm.verifyCodeEdit && !vm.isVerifyCodeValid) {
                        if (vm.verifyCode.isEmpty()) {
                            Text(
                                text = stringResource(R.string.empty_hint),
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 4.dp, bottom = 20.dp),
                                color = MaterialTheme.getExtendedColors().errorText,
                                fontSize = 14.sp
                            )
                        } else if (vm.verifyCode.length > 4) {
                            Text(
                                text = stringResource(R.string.input_verify_code_error1),
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 4.dp, bottom = 20.dp),
                                color = MaterialTheme.getExtendedColors().errorText,
                                fontSize = 14.sp
                            )
                        } else {
                            Text(
                                text = stringResource(R.string.input_verify_code_error),
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 4.dp, bottom = 20.dp),
                                color = MaterialTheme.getExtendedColors().errorText,
                                fontSize = 14.sp
                            )
                        }
                    }
                } else {
                    // The code for the new number follows the same three-way choice, driven by
                    // verifyNewEdit, isVerifyCodeNewValid and verifyNew. For example, an edited
                    // empty code shows the empty hint.
                    if (vm.verifyNewEdit && !vm.isVerifyCodeNewValid) {
                        if (vm.verifyNew.isEmpty()) {
                            Text(
                                text = stringResource(R.string.empty_hint),
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 4.dp, bottom = 20.dp),
                                color = MaterialTheme.getExtendedColors().errorText,
                                fontSize = 14.sp
                            )
                        } else if (vm.verifyNew.length > 4) {
                            Text(
                                text = stringResource(R.string.input_verify_code_error1),
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 4.dp, bottom = 20.dp),
                                color = MaterialTheme.getExtendedColors().errorText,
                                fontSize = 14.sp
                            )
                        } else {
                            Text(
                                text = stringResource(R.string.input_verify_code_error),
                                modifier = Modifier
                                    .padding(start = 20.dp, top = 4.dp, bottom = 20.dp),
                                color = MaterialTheme.getExtendedColors().errorText,
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }
        }
    }

    // Confirm / next step button
    LabelButton(
        label = stringResource(
            if (vm.step == ChangeNumberStep.Complete)
                R.string.confirm else R.string.next_step
        ),
        enabled = if (vm.step == ChangeNumberStep.Verify)
            vm.isVerifyCodeValid else {
            // In Verify the button needs a valid code. In NewPhoneNumber it needs both a valid new
            // code and a valid phone. Every other step enables it unconditionally. The label reads
            // confirm only in Complete and next step in all other steps.
            if (vm.step != ChangeNumberStep.NewPhoneNumber) true
            else vm.isVerifyCodeNewValid && vm.isPhoneValid
        },
        modifier = Modifier
            .padding(start = 12.dp, top = 24.dp, end = 12.dp)
            .fillMaxWidth(),
        onClick = {
            // Once the change is complete, the button leaves the screen.
            vm.onNext(phone, if (vm.step == ChangeNumberStep.Complete) AccountActionLambda(switchLambda, 10) else null)
        }
    )
}
