package com.mibenia.login_register.views

import android.view.WindowManager
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.NavigationEvent
import com.mibenia.common.dialog_views.HintDialog
import androidx.compose.animation.core.w2_2
import com.mibenia.account.views.change_number.ActivityFinishAction
import com.mibenia.common.extend.findActivity
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.ShowContainerDialog
import com.mibenia.common.views.CopyrightText
import com.mibenia.common.views.SendCodeButton
import com.mibenia.common.views.TextInputField
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.views.TitleBar
import com.mibenia.game.R
import com.mibenia.login_register.vm.ForgetPasswordViewmodel
import com.mibenia.login_register.vm.ForgetPasswordViewmodel.ForgotPasswordStep

/**
 * 找回密码
 */
@Composable
fun ForgetPasswordScreen(onEvent: w2_2) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so it survives
    // recomposition and configuration changes. Every step composable below is handed this same
    // object.
    val viewmodel: ForgetPasswordViewmodel = hiltViewModel()
    val context = LocalContext.current
    // Keyed on context, so findActivity runs again only if the context changes. The result can be
    // null, which is why the window code below uses safe calls throughout.
    val activity = remember(context) { context.findActivity() }

    // 表单页面使用 adjustResize，离开时恢复原来的输入法模式
    DisposableEffect(Unit) {
        val window = activity?.window
        // This is read before the mode is overridden on the next line. If it were read afterwards,
        // onDispose would restore adjustResize instead of the activity's own mode. With no
        // activity or window, nothing is set and nothing is restored.
        val originalMode = window?.attributes?.softInputMode
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        onDispose {
            originalMode?.let { window?.setSoftInputMode(it) }
        }
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize().background(MaterialTheme.extendedColors.homePageBgColor)
    ) {
        // The title action leaves the screen from the first step and returns to the first step
        // from any other. Leaving the password or success step then runs that step's own dispose
        // cleanup.
        val onBack = remember(viewmodel, onEvent) { ForgetPasswordNavAction(1, viewmodel, onEvent) }
        TitleBar(title = stringResource(R.string.forget_password1), onClick = { onBack() })

        Spacer(modifier = Modifier.height(40.dp))
        Image(
            painter = painterResource(R.mipmap.logo),
            contentDescription = "logo",
            modifier = Modifier
                .width(160.dp)
                .height(96.dp)
        )
        // AnimatedContent re-runs this lambda with the new value whenever forgotPasswordStep
        // changes. It passes its own scope (this) and the target step (it) to the function
        // returned by ForgetPasswordStepContent. The outgoing step stays composed until its exit
        // animation ends, and only then do its onDispose blocks run.
        AnimatedContent(targetState = viewmodel.forgotPasswordStep, label = "forget-step") {
            ForgetPasswordStepContent(viewmodel, onEvent)(this, it)
        }
        Spacer(modifier = Modifier.weight(1f, fill = true))
        // Opens customer service while the activity is alive.
        val onCustomerService = remember(activity) { ActivityFinishAction(activity, 0) }
        ThrottleClickableBox(onClick = {
            onCustomerService()
        }, content = LoginRegisterContent.customerServiceContent)
        Spacer(modifier = Modifier.height(17.dp))
        // The two 121dp badges sit 67dp in from each edge. The weighted spacer between them
        // absorbs any extra width, so on a 411dp-wide screen the gap is 411 − 2·67 − 2·121 = 35dp.
        Row(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.width(67.dp))
            Image(
                painter = painterResource(R.mipmap.pagcor),
                contentDescription = "pagcorIcon",
                modifier = Modifier
                    .width(121.dp)
                    .height(50.dp)
            )
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(R.mipmap.gambling),
                contentDescription = "gamblingIcon",
                modifier = Modifier
                    .width(121.dp)
                    .height(50.dp)
            )
            Spacer(modifier = Modifier.width(67.dp))
        }
        // 分割线
        Spacer(
            modifier = Modifier
                .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 10.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.extendedColors.dividerColor)
        )
        CopyrightText()
        Spacer(modifier = Modifier.height(22.dp))
    }
    // Messages from the view model's showHint (a wrong SMS code, a failed reset).
    HintDialog(viewmodel.hintDialogState) { viewmodel.dismissHint() }
}

/**
 * The phone step. The next button calls checkVerifyCode, and only while both isPhoneValid and
 * isVerifyCodeValid hold. The two dialogs open and close purely from view-model flags, so setting
 * showOTPDialog or showDigitVerificationDialog is what shows them.
 */
@Composable
fun PhoneStep(viewmodel: ForgetPasswordViewmodel) {
    // Each flag starts false and turns true on the first keystroke, so a fresh form shows no
    // errors. rememberSaveable keeps the flags across configuration changes. Only .value is ever
    // reassigned.
    var isShowPhoneError = rememberSaveable { mutableStateOf(false) }
    var isVerifyCodeError = rememberSaveable { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()
    // 离开时清空验证码与错误提示
    DisposableEffect(Unit) {
        // Only the code and the flags are reset here. viewmodel.phone is kept, so coming back to
        // this step shows the phone number that was typed before.
        onDispose {
            viewmodel.verifyCode = ""
            isShowPhoneError.value = false
            isVerifyCodeError.value = false
        }
    }
    // onDismiss does nothing, so back presses or outside taps cannot close this dialog. It stays
    // up until showOTPDialog turns false.
    if(viewmodel.showOTPDialog) {
        ShowContainerDialog(
            onDismiss = {},
            usePlatformDefaultWidth = true,
            color = Color.Transparent,
            container = ForgetPasswordTopBar(viewmodel)
        )
    }
    // Dismissing clears the flag, which removes the dialog on the next recomposition. The
    // coroutineScope passed in is tied to PhoneStep, so anything launched in it is cancelled when
    // this step leaves composition.
    if(viewmodel.showDigitVerificationDialog) {
        ShowContainerDialog(onDismiss = { viewmodel.showDigitVerificationDialog = false },
            container = ForgetPasswordBody(viewmodel, coroutineScope))
    }


    Column(
        modifier = Modifier
            .padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 24.dp)
            .clip(shape = RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.bgColor)
    ) {
        // The error suffix needs both an edit (isShowPhoneError) and an invalid phone. The clear
        // icon sets phone to "" without raising the flag, so clearing before any typing shows no
        // error.
        TextInputField(
            value = viewmodel.phone,
            onValueChange = {
                viewmodel.phone = it
                isShowPhoneError.value = true
            },
            modifier = Modifier
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                    top = 20.dp
                )
                .fillMaxWidth()
                .height(44.dp),
            label = stringResource(R.string.input_phone_placeholder),
            showSuffix = isShowPhoneError.value && !viewmodel.isPhoneValid,
            trailingIcon = {
                if (viewmodel.phone.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable { viewmodel.phone = "" }
                    )
                }
            },
            leadingIcon = { Icon(imageVector = Icons.Default.Phone, contentDescription = null) },
            suffix = PhoneErrorMessage(viewmodel, isShowPhoneError),
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Phone,
            ),
            shape = RoundedCornerShape(12.dp)
        )
        Column {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                    .fillMaxWidth()
            ) {
                TextInputField(
                    value = viewmodel.verifyCode,
                    onValueChange = {
                        viewmodel.verifyCode = it
                        isVerifyCodeError.value = true
                    },
                    modifier = Modifier
                        .height(44.dp)
                        .width(216.dp),
                    label = stringResource(R.string.input_verify_code_placeholder),
                    shape = RoundedCornerShape(12.dp),
                    trailingIcon = {
                        if (viewmodel.verifyCode.isNotEmpty()) {
                            Icon(
                                imageVector = Icons.Default.Clear,
                                contentDescription = null,
                                modifier = Modifier.clickable { viewmodel.verifyCode = "" }
                            )
                        }
                    },
                    leadingIcon = { Icon(imageVector = Icons.Default.Email, contentDescription = null) },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Phone,
                    )
                )
                Spacer(modifier = Modifier.width(10.dp))
                // Sending a code is not gated on isPhoneValid here. Any such check is left to
                // sendVerifyCode.
                SendCodeButton(
                    modifier = Modifier
                        .height(44.dp)
                        .weight(1f)
                        .clip(RoundedCornerShape(12.dp)),
                    onSend = { viewmodel.sendVerifyCode() }
                )
            }
            // The message depends on the code's length. Empty shows input_phone_content_error1.
            // More than 4 characters, for example "123456", shows input_verify_code_error1
            // formatted with 6. Any other invalid code, for example "12", shows
            // input_verify_code_error formatted with 2.
            if(isVerifyCodeError.value && !viewmodel.isVerifyCodeValid) {
                if(viewmodel.verifyCode.isEmpty()) {
                    Text(
                        stringResource(R.string.input_phone_content_error1),
                        color = MaterialTheme.extendedColors.C_FF3535,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .padding(top = 4.dp, start = 20.dp)
                    )
                } else if(viewmodel.verifyCode.length > 4) {
                    Text(
                        stringResource(R.string.input_verify_code_error1, viewmodel.verifyCode.length),
                        color = MaterialTheme.extendedColors.C_FF3535,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .padding(top = 4.dp, start = 20.dp)
                    )
                } else {
                    Text(
                        stringResource(R.string.input_verify_code_error, viewmodel.verifyCode.length),
                        color = MaterialTheme.extendedColors.C_FF3535,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .padding(top = 4.dp, start = 20.dp)
                    )
                }
            }
        }

        // This one value drives both the button's enabled state and its look: the gradient when
        // true, disabledButtonColor when false.
        val isFillFinish = (viewmodel.isPhoneValid && viewmodel.isVerifyCodeValid)
        ThrottleClickableBox(
            enabled = isFillFinish,
            onClick = { viewmodel.checkVerifyCode() },
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp, top = 20.dp, bottom = 24.dp)
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .then(
                    if(isFillFinish) {
                        // An endX of Float.POSITIVE_INFINITY makes the gradient stretch across the
                        // box's full measured width, whatever that width is.
                        Modifier.background(
                            Brush.horizontalGradient(
                                colors = listOf(MaterialTheme.extendedColors.homePageButtonColor1,MaterialTheme.extendedColors.homePageButtonColor2),
                                startX = 0f,
                                endX = Float.POSITIVE_INFINITY
                            )
                        )
                    } else {
                        Modifier.background(MaterialTheme.extendedColors.disabledButtonColor)
                    }
                )
        ) {
            Text(
                text = stringResource(R.string.next_step),
                color = MaterialTheme.extendedColors.Gray1,
                fontSize = 16.sp,
                fontWeight = FontWeight(900)
            )
        }
    }
}

/**
 * The new-password step. It has two fields, each with an Info icon in its prefix that toggles the
 * visibility flag passed as textVisible. The confirm button passes no enabled flag, so
 * resetPassword is called whatever isPwdValid and isConfirmPwdValid say at that moment.
 */
@Composable
fun PasswordStep(viewmodel: ForgetPasswordViewmodel){
    val isPasswordError = rememberSaveable { mutableStateOf(false) }
    val isConfirmPwdError = rememberSaveable { mutableStateOf(false) }
    // 离开时清空密码与错误提示
    DisposableEffect(Unit) {
        onDispose {
            viewmodel.password = ""
            isPasswordError.value = false
        }
    }
    DisposableEffect(Unit) {
        onDispose {
            viewmodel.confirmPwd = ""
            isConfirmPwdError.value = false
        }
    }

    Column(
        modifier = Modifier
            .padding(start = 12.dp, top = 20.dp, end = 12.dp)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.bgColor)
    ){
        // The password suffix is passed as a lambda around PasswordValidationMessage.
        // TextInputField decides when to show it through showSuffix, which needs an edit and an
        // invalid password.
        TextInputField(
            value = viewmodel.password,
            onValueChange = {
                viewmodel.password = it
                isPasswordError.value = true
            },
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp, top = 24.dp)
                .fillMaxWidth()
                .height(44.dp),
            label = stringResource(R.string.input_password_placeholder),
            showSuffix = isPasswordError.value && !viewmodel.isPwdValid,
            trailingIcon = {
                if (viewmodel.password.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable { viewmodel.password = "" }
                    )
                }
            },
            leadingIcon = { Icon(imageVector = Icons.Default.Lock, contentDescription = null) },
            prefix = {
                Icon(
                    imageVector = Icons.Default.Info,
                    contentDescription = null,
                    modifier = Modifier.clickable { viewmodel.passwordVisible = !viewmodel.passwordVisible }
                )
            },
            suffix = { PasswordValidationMessage(viewmodel) },
            shape = RoundedCornerShape(12.dp),
            textVisible = viewmodel.passwordVisible,
        )

        // The same pattern as the password field, but validity comes from isConfirmPwdValid. This
        // field has its own flag, so editing the first field does not bring up errors here.
        TextInputField(
            value = viewmodel.confirmPwd,
            onValueChange = {
                viewmodel.confirmPwd = it
                isConfirmPwdError.value = true
            },
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp, top = 12.dp)
                .fillMaxWidth()
                .height(44.dp),
            label = stringResource(R.string.confirm_password),
            showSuffix = isConfirmPwdError.value && !viewmodel.isConfirmPwdValid,
            trailingIcon = {
                if (viewmodel.confirmPwd.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable { viewmodel.confirmPwd = "" }
                    )
                }
            },
            leadingIcon = { Icon(imageVector = Icons.Default.Lock, contentDescription = null) },
            prefix = {
                Icon(
                    imageVector = Icons.Default.Info,
                    contentDescription = null,
                    modifier = Modifier.clickable { viewmodel.confirmPasswordVisible = !viewmodel.confirmPasswordVisible }
                )
            },
            suffix = { ConfirmPasswordError(viewmodel) },
            shape = RoundedCornerShape(12.dp),
            textVisible = viewmodel.confirmPasswordVisible,
        )

        ThrottleClickableBox(
            onClick = { viewmodel.resetPassword() }
        ) {
            Text(
                text = stringResource(R.string.change_password_confirm_button),
                color = MaterialTheme.extendedColors.Gray1,
                fontSize = 16.sp,
                fontWeight = FontWeight(900)
            )
        }
    }
}

/**
 * The success step. Its only action navigates back through onEvent. The step is reset to
 * VerifyAccount in onDispose instead of on click, so the reset also happens when the step is left
 * any other way.
 */
@Composable
fun SuccessStep(viewmodel: ForgetPasswordViewmodel, onEvent: w2_2) {
    // 离开成功页时回到第一步
    DisposableEffect(Unit) {
        onDispose {
            // Because this runs on dispose, any later reuse of this view model starts again at the
            // phone step instead of on the success page.
            viewmodel.forgotPasswordStep = ForgotPasswordStep.VerifyAccount
        }
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .padding(start = 12.dp, top = 20.dp, end = 12.dp)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.bgColor)
    ) {
        Image(
            painter = painterResource(id = R.mipmap.successful),
            contentDescription = "successful",
            modifier = Modifier
                .padding(top = 24.dp)
                .size(72.dp),
        )

        Text(
            text = stringResource(R.string.reset_pwd_successfully),
            style = TextStyle(
                color = MaterialTheme.extendedColors.titleTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight(700)
            ),
            modifier = Modifier
                .padding(top = 12.dp)
        )

        Text(
            text = stringResource(R.string.login_again),
            style = TextStyle(
                color = MaterialTheme.extendedColors.C_B0B8C2,
                fontSize = 14.sp
            ),
            modifier = Modifier
                .padding(top = 8.dp)
        )

        // This only goes back to the login screen. The step reset comes from the onDispose above
        // once this step leaves composition.
        ThrottleClickableBox(
            onClick = { onEvent(NavigationEvent.Back) },
            modifier = Modifier
                .padding(top = 20.dp, bottom = 24.dp)
                .width(320.dp)
                .clip(RoundedCornerShape(12.dp))
                .height(44.dp)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(MaterialTheme.extendedColors.homePageButtonColor1,MaterialTheme.extendedColors.homePageButtonColor2),
                        startX = 0f,
                        endX = Float.POSITIVE_INFINITY
                    )
                )
        ) {
            Text(
                text = stringResource(R.string.login_again1),
                color = MaterialTheme.extendedColors.Gray1,
                fontSize = 16.sp,
                fontWeight = FontWeight(900)
            )
        }
    }
}

/**
 * The first button returns to the phone step. The second goes back to the login screen through
 * onEvent and changes no step here.
 */
@Composable
fun FooterButtons(viewmodel: ForgetPasswordViewmodel, onEvent: w2_2) {
    Column(
        modifier = Modifier
            .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 20.dp)
            .clip(shape = RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.bgColor)
    ) {
        // Setting the step here changes the state that the AnimatedContent in ForgetPasswordScreen
        // targets. The step being left then runs its own onDispose cleanup.
        ThrottleClickableBox(
            onClick = { viewmodel.forgotPasswordStep = ForgotPasswordStep.VerifyAccount }
        ) {
            Text(
                text = stringResource(R.string.forget_password1),
                color = MaterialTheme.extendedColors.Gray1,
                fontSize = 16.sp,
                fontWeight = FontWeight(900)
            )
        }

        ThrottleClickableBox(
            onClick = { onEvent(NavigationEvent.Back) }
        ) {
            Text(
                text = stringResource(R.string.login_again1),
                color = MaterialTheme.extendedColors.Gray1,
                fontSize = 16.sp,
                fontWeight = FontWeight(900)
            )
        }
    }
}
