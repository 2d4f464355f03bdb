/*
 * Builds the Compose screen for linking a withdrawal account, with a phone number and verification
 * code form. LinkWithdrawAccount puts two dialogs on top of the screen, each shown while its own
 * flag on LinkWithdrawAccountVM is true. It also clears the form once when it enters composition
 * and draws its content inside BaseScreen. In AccountInputForm, edits go to handlers built by
 * DigitsOnlyInputHandler from the vm and a local touched flag. The vm's isPhoneValid and
 * isVerifyCodeValid then decide which error hints appear and whether submit is enabled. Submitting
 * calls vm.userBankAdd with uwType and a WalletViewsCallback that wraps the vm and controller.
 */
package com.mibenia.wallet.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.mibenia.common.base.BaseScreen
import com.mibenia.common.extend.findActivity
import com.mibenia.common.theme.appColors
import com.mibenia.common.views.LabelButton
import com.mibenia.common.views.SendCodeButton
import com.mibenia.common.views.ShowContainerDialog
import com.mibenia.common.views.TextInputField
import com.mibenia.game.R
import com.mibenia.wallet.vm.LinkWithdrawAccountVM

@Composable
fun LinkWithdrawAccount(
    controller: w2_2,
    withdrawAccountName: String,
    uwType: String,
    vm: LinkWithdrawAccountVM = hiltViewModel(),
) {
    val context = LocalContext.current
    // Keyed on context, so the activity lookup runs again only when the composition's context
    // changes, not on every recomposition.
    val activity = remember(context) { context.findActivity() }
    val scope = rememberCoroutineScope()

    if (vm.showDigitVerificationDialog) {
        // Dismissing sets the flag to false, so the next recomposition drops this dialog.
        ShowContainerDialog(onDismiss = { vm.showDigitVerificationDialog = false }) {
            LinkWithdrawScaffold(scope, vm)
        }
    }

    if (vm.showOTPDialog) {
        // The dismiss callback does nothing, so this dialog stays until other code sets
        // vm.showOTPDialog to false.
        ShowContainerDialog(onDismiss = { }, usePlatformDefaultWidth = false, color = Color.Transparent) {
            LinkWithdrawTitleBar(vm)
        }
    }

    // With Unit as its key, ClearFormEffect runs once when the screen enters composition and is
    // not rerun on recomposition. It has to return the DisposableEffectResult that this block
    // requires.
    DisposableEffect(Unit) {
        ClearFormEffect(vm)
    }

    BaseScreen(vm) {
        LinkWithdrawContent(activity, vm, withdrawAccountName, controller)
    }
}

/**
 * 收款账号输入 & 发送验证码界面
 */
@Composable
fun AccountInputForm(
    controller: w2_2,
    vm: LinkWithdrawAccountVM,
    uwType: String
) {
    // Errors are only shown once the user has edited the corresponding field
    val phoneTouched = rememberSaveable { mutableStateOf(false) }
    // rememberSaveable keeps both touched flags across configuration changes, so hints already
    // shown stay visible after a rotation.
    val verifyCodeTouched = rememberSaveable { mutableStateOf(false) }
    // Keyed on vm, this resets both flags on first composition and whenever a different vm
    // instance is passed in. A new form therefore starts without error hints.
    DisposableEffect(vm) {
        phoneTouched.value = false
        verifyCodeTouched.value = false
        onDispose { }
    }

    Column(
        modifier = Modifier
            .padding(12.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.appColors.formBackground),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.phone_number),
            modifier = Modifier
                .padding(start = 12.dp, top = 20.dp)
                .fillMaxWidth(),
            color = MaterialTheme.appColors.labelText,
            fontSize = 16.sp,
            fontWeight = FontWeight(500),
            textAlign = TextAlign.Start
        )
        // remember(vm) keeps one handler instance across recompositions and rebuilds it only for a
        // new vm. The phone field passes 0 and the code field passes 1. The error suffix shows
        // only after the phone has been edited and while it is invalid.
        TextInputField(
            value = vm.phone,
            onValueChange = remember(vm) { DigitsOnlyInputHandler(vm, phoneTouched, 0) },
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            label = stringResource(R.string.input_phone_placeholder),
            showSuffix = phoneTouched.value && !vm.isPhoneValid,
            shape = RoundedCornerShape(12.dp),
            leadingIcon = WalletIcons.telephoneIcon,
            trailingIcon = { LinkWithdrawCancelButton(vm) },
            suffix = { PhoneErrorHint(vm) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
        Column {
            Row(
                modifier = Modifier
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The fixed 238dp width leaves the rest of the row to the spacer and the send
                // button.
                TextInputField(
                    value = vm.verifyCode,
                    onValueChange = remember(vm) { DigitsOnlyInputHandler(vm, verifyCodeTouched, 1) },
                    modifier = Modifier
                        .height(44.dp)
                        .width(238.dp),
                    label = stringResource(R.string.input_verify_code_placeholder),
                    shape = RoundedCornerShape(12.dp),
                    leadingIcon = WalletIcons.verifyCodeIcon,
                    trailingIcon = { LinkWithdrawSubmitButton(vm) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
                Spacer(Modifier.width(12.dp))
                // weight(1f) gives the button whatever width is left after the 238dp field and the
                // 12dp spacer.
                SendCodeButton(
                    Modifier
                        .height(44.dp)
                        .weight(1f)
                        .clip(RoundedCornerShape(12.dp)),
                    false,
                    onSend = { sendCode(vm) }
                )
            }
            // Hints appear only after the code field has been edited and while the vm reports the
            // code as invalid. The message is chosen by length. An empty code shows empty_hint.
            // "12345" is longer than 4, so it shows input_verify_code_error1 with 5. An invalid
            // "12" falls to input_verify_code_error with 2.
            if (verifyCodeTouched.value && !vm.isVerifyCodeValid) {
                if (vm.verifyCode.isEmpty()) {
                    Text(
                        text = stringResource(R.string.empty_hint),
                        modifier = Modifier.padding(start = 20.dp, top = 4.dp),
                        color = MaterialTheme.appColors.errorText,
                        fontSize = 14.sp
                    )
                } else if (vm.verifyCode.length > 4) {
                    Text(
                        text = stringResource(R.string.input_verify_code_error1, vm.verifyCode.length),
                        modifier = Modifier.padding(start = 20.dp, top = 4.dp),
                        color = MaterialTheme.appColors.errorText,
                        fontSize = 14.sp
                    )
                } else {
                    Text(
                        text = stringResource(R.string.input_verify_code_error, vm.verifyCode.length),
                        modifier = Modifier.padding(start = 20.dp, top = 4.dp),
                        color = MaterialTheme.appColors.errorText,
                        fontSize = 14.sp
                    )
                }
            }
            // Enabling depends only on validity, not on the touched flags. A phone and code that
            // are already valid enable submit without any edit. The last argument of this form is
            // the account name the screen was opened for, which userBankAdd sends as bankName.
            LabelButton(
                label = stringResource(R.string.submit),
                enabled = vm.isPhoneValid && vm.isVerifyCodeValid,
                modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 24.dp),
                onClick = { vm.userBankAdd(uwType, WalletViewsCallback(vm, controller)) }
            )
        }
    }
}
