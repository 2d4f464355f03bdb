/*
 * Draws the login and register screens in Compose around one LoginRouteViewModel. LoginRoute gets
 * the view model from Hilt, adds the activity effect and the main content, then composes a dialog
 * for each view model flag that is true. The cards and field groups take that view model as a
 * parameter, read its input text and validity flags, and pass edits back through remembered
 * LoginInputHandler objects. Each field group keeps two local edited flags and registers a
 * DisposableEffect built from them.
 */
package com.mibenia.login_register

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.mibenia.common.dialog_views.HintDialog
import com.mibenia.common.extend.findActivity
import com.mibenia.common.theme.appColors
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.EventDispatchAction
import com.mibenia.common.views.SendCodeButton
import com.mibenia.common.views.ShowContainerDialog
import com.mibenia.common.views.TextInputField
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R
import com.mibenia.login_register.vm.LoginRouteViewModel

/**
 * The login/register screen: the route with its dialogs, the two login layouts and the two sets of
 * input fields.
 */
internal object LoginScreens {

    /**
     * Keeps the activity in portrait while shown and clears the inputs when the screen leaves.
     * The digit captcha, Turnstile and login-failed dialogs show while their view model flags are
     * set.
     */
    @Composable
    fun LoginRoute(nav: w2_2, inviteCode: String) {
        // The other composables here take this instance as a parameter instead of calling
        // hiltViewModel themselves.
        val viewModel: LoginRouteViewModel = hiltViewModel()
        // Cancelled when LoginRoute leaves composition, which ends any coroutine the captcha
        // dialog content starts in it.
        val scope = rememberCoroutineScope()
        val activity = LocalContext.current.findActivity()
        // Keyed on the activity: if it changes, the old effect is disposed and a new one is set
        // up.
        DisposableEffect(activity) {
            // The factory runs with the DisposableEffectScope as its argument; the cast is needed
            // because the effect block must return a DisposableEffectResult.
            LoginScreenEffectFactory(activity, viewModel, 1).invoke(this) as DisposableEffectResult
        }
        // LoginRouteContent3 returns a composable lambda called at once, so the main content is
        // composed whether or not a dialog shows.
        LoginRouteContent3(viewModel, inviteCode, nav)()
        // Each dialog stays in composition only while its flag is true and is dropped once the
        // flag reads false.
        if (viewModel.showDigitVerificationDialog) {
            // remember keyed on viewModel builds the action once per view model instead of on
            // every recomposition.
            val onDismiss = remember(viewModel) { LoginRouteActions(viewModel, 0) }
            ShowContainerDialog(onDismiss = { onDismiss() }, container = { LoginRouteDialogContent(viewModel, scope)(this) })
        }
        // The Turnstile dialog closes only when the view model clears showOTPDialog.
        if (viewModel.showOTPDialog) {
            // The transparent container leaves only what LoginRouteNoticeContent draws visible, at
            // the platform's default dialog width.
            ShowContainerDialog(
                onDismiss = {},
                usePlatformDefaultWidth = true,
                color = Color.Transparent,
                container = { LoginRouteNoticeContent(viewModel)(this) }
            )
        }
        if (viewModel.showLoginFailedDialog) {
            // Built and remembered like the captcha dismiss action, with a different mode
            // argument.
            val onDismiss = remember(viewModel) { LoginRouteActions(viewModel, 9) }
            ShowContainerDialog(onDismiss = { onDismiss() }, container = { LoginFailedDialogContent(viewModel)(this) })
        }
        HintDialog(viewModel.hintDialogState) { viewModel.dismissHint() }
    }

    /**
     * Code step for an account that has not logged in for ten days: the code field, its send
     * button and the login button, in a card below the carousel.
     */
    @Composable
    fun LoginPanel(viewModel: LoginRouteViewModel) {
        val scope = rememberCoroutineScope()
        // Plain remember state: kept across recomposition, false again whenever LoginPanel
        // re-enters composition.
        val verifyCodeState = remember { mutableStateOf(false) }
        val submittingState = remember { mutableStateOf(false) }
        // The 229 dp top padding matches ExpandableLoginCard, so both layouts begin at the same
        // height.
        Column(Modifier.fillMaxSize().padding(top = 229.dp)) {
            Surface(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.extendedColors.cardBackground,
                border = BorderStroke(1.dp, MaterialTheme.extendedColors.divider)
            ) {
                Column {
                    // Both flags go in as MutableState, so VerifyCodeInputContent can read and
                    // change them.
                    VerifyCodeInputContent(viewModel, scope, verifyCodeState, submittingState)()
                    Spacer(Modifier.height(12.dp))
                }
            }
        }
    }

    /**
     * The usual login layout below the carousel. The chevron of the terms row turns over while
     * the terms are expanded.
     */
    @Composable
    fun ExpandableLoginCard(viewModel: LoginRouteViewModel, entryPoint: String, nav: w2_2) {
        val scope = rememberCoroutineScope()
        val activity = LocalContext.current.findActivity()
        // The State object, not its value, is passed on, so the angle is read inside
        // LoginScreenContent during the 0 to 180 degree turn.
        val rotation = animateFloatAsState(if (viewModel.expanded) 180f else 0f)
        Box(Modifier.fillMaxSize().padding(top = 229.dp)) {
            LoginScreenContent(viewModel, nav, entryPoint, scope, activity, rotation)()
        }
    }

    /**
     * Account and password fields. A field's message shows only after it has been edited once;
     * the forget-password link sends GoToForgetPassword.
     */
    @Composable
    fun AccountAndPasswordFields(viewModel: LoginRouteViewModel, nav: w2_2) {
        // Both start false, so a field opened empty shows no error until its flag is set.
        val accountEdited = remember { mutableStateOf(false) }
        val passwordEdited = remember { mutableStateOf(false) }
        // Keyed on Unit: set up once when the fields enter composition, disposed when they leave.
        DisposableEffect(Unit) {
            DisposableEffectFactory(accountEdited, passwordEdited, 1).invoke(this)
        }
        // Shared by both fields, so they get the same 44 dp height and insets.
        val fieldModifier = Modifier
            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
            .fillMaxWidth()
            .height(44.dp)
        Column(Modifier.fillMaxWidth()) {
            // Remembered per view model and flag object; the handler gets the account field's
            // edited flag with the view model.
            val onAccountChange = remember(viewModel, accountEdited) { LoginInputHandler(viewModel, accountEdited, 0) }
            TextInputField(
                viewModel.account,
                onAccountChange,
                fieldModifier,
                stringResource(R.string.account),
                leadingIcon = LoginRegisterSingletons.AccountIcon,
                trailingIcon = { LoginRouteButton(viewModel)() },
            )
            // Example: on a fresh screen accountEdited is false, so no message shows even while
            // isAccountValid is false.
            if (accountEdited.value && !viewModel.isAccountValid) {
                AccountValidationMessage(viewModel)()
            }
            val onPasswordChange = remember(viewModel, passwordEdited) { LoginInputHandler(viewModel, passwordEdited, 1) }
            TextInputField(
                viewModel.password,
                onPasswordChange,
                fieldModifier,
                stringResource(R.string.input_password_placeholder),
                leadingIcon = LoginRegisterSingletons.PasswordIcon,
                trailingIcon = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Two trailing controls side by side, 8 dp apart, both built from the view
                        // model.
                        LoginRouteContent(viewModel)()
                        Spacer(Modifier.width(8.dp))
                        LoginRouteScaffold(viewModel)()
                    }
                },
                textVisible = viewModel.passwordVisible,
            )
            if (passwordEdited.value && !viewModel.isPasswordValid) {
                PasswordValidationMessage(viewModel)()
            }
            Row(
                Modifier.padding(top = 8.dp, end = 12.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                // remember keyed on nav keeps one action per navigation object across
                // recompositions.
                val onForgetPassword = remember(nav) { EventDispatchAction(nav, 1) }
                ThrottleClickableBox(
                    onClick = { onForgetPassword() },
                    content = LoginRegisterSingletons.ForgetPasswordText
                )
            }
        }
    }

    /**
     * Phone and SMS code fields; a new phone number is registered by the same login. A field's
     * message shows only after it has been edited once. inviteCode is the code the screen was
     * opened with.
     */
    @Composable
    fun PhoneAndVerifyCodeFields(viewModel: LoginRouteViewModel, inviteCode: String?) {
        val phoneEdited = remember { mutableStateOf(false) }
        val codeEdited = remember { mutableStateOf(false) }
        DisposableEffect(Unit) {
            DisposableEffectFactory(phoneEdited, codeEdited, 0).invoke(this)
        }
        // Shared by the phone and code fields; a number keyboard only picks the keyboard and does
        // not filter typed characters.
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        Column(Modifier.fillMaxWidth()) {
            val onPhoneChange = remember(viewModel, phoneEdited) { LoginInputHandler(viewModel, phoneEdited, 2) }
            TextInputField(
                viewModel.phone,
                onPhoneChange,
                Modifier
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                    .fillMaxWidth()
                    .height(44.dp),
                stringResource(R.string.input_phone_placeholder),
                leadingIcon = LoginRegisterSingletons.TelephoneIcon,
                trailingIcon = { LoginRouteButtonContent(viewModel) },
                keyboardOptions = keyboardOptions,
            )
            // Unlike the account and password messages, PhoneErrorMessage is called directly
            // rather than returning a lambda.
            if (phoneEdited.value && !viewModel.isPhoneValid) {
                PhoneErrorMessage(viewModel)
            }
            Row(
                Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp).fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val onCodeChange = remember(viewModel, codeEdited) { LoginInputHandler(viewModel, codeEdited, 3) }
                // Fixed at 238 dp; after the 12 dp spacer the send button takes the rest of the
                // row through weight(1.0f).
                TextInputField(
                    viewModel.verifyCode,
                    onCodeChange,
                    Modifier.height(44.dp).width(238.dp),
                    stringResource(R.string.input_verify_code_placeholder),
                    leadingIcon = LoginRegisterSingletons.VerifyCodeIconPainter,
                    trailingIcon = { LoginRouteFooterContent(viewModel) },
                    keyboardOptions = keyboardOptions,
                )
                Spacer(Modifier.width(12.dp))
                // Each time the button fires onSend, the view model is handed to
                // trySendCodeCoroutine.
                SendCodeButton(
                    Modifier.height(44.dp).weight(1.0f).clip(RoundedCornerShape(12.dp)),
                    onSend = { trySendCodeCoroutine(viewModel) }
                )
            }
            if (codeEdited.value && !viewModel.isVerifyCodeValid) {
                // Example: an empty code shows input_phone_content_error1, while a 4-character
                // code fills input_verify_code_error with 4.
                val message = if (viewModel.verifyCode.isEmpty()) {
                    stringResource(R.string.input_phone_content_error1)
                } else {
                    stringResource(R.string.input_verify_code_error, viewModel.verifyCode.length)
                }
                Text(
                    message,
                    Modifier.padding(start = 33.dp, top = 4.dp),
                    MaterialTheme.appColors.errorText,
                    fontSize = 14.sp
                )
            }
        }
    }
}
