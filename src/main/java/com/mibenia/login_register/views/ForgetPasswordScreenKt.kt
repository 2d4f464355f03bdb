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
import com.mibenia.account.AccountScreenDispatcher
import com.mibenia.common.extend.findActivity
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.ContainerDialog
import com.mibenia.common.views.CopyrightText
import com.mibenia.common.views.SendCodeButton
import com.mibenia.common.views.TextInputField
import com.mibenia.common.views.ThrottleButton
import com.mibenia.common.views.TitleActionRow
import com.mibenia.game.R
import com.mibenia.login_register.vm.ForgetPasswordViewmodel

/**
 * 找回密码
 */
@Composable
fun ForgetPasswordScreen(onEvent: (AccountScreenDispatcher)->Unit) {
    val viewmodel: ForgetPasswordViewmodel = hiltViewModel()
    val context = LocalContext.current
    // Keyed on context so findActivity runs once per context, not on every recomposition. It may
    // be null, so every use below is null-safe.
    val activity = remember(context) { context.findActivity() }

    // 表单页面使用 adjustResize，离开时恢复原来的输入法模式
    DisposableEffect(Unit) {
        val window = activity?.window
        // Capture the current mode before overriding it. If no window was found, this stays null
        // and onDispose restores nothing.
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
        // The title action returns to the phone step from any step. Leaving the password or
        // success step then runs that step's own dispose cleanup.
        TitleActionRow(title = stringResource(R.string.forget_password1), onActionClick = {
            viewmodel.forgotPasswordStep = ForgetPasswordStep.PhoneStep
        })

        Spacer(modifier = Modifier.height(40.dp))
        Image(
            painter = painterResource(R.mipmap.logo),
            contentDescription = "logo",
            modifier = Modifier
                .width(160.dp)
                .height(96.dp)
        )
        // Each step leaves composition when the step changes, and that runs its onDispose cleanup.
        // AnimatedContent keeps the outgoing step composed until its exit animation ends, so the
        // cleanup runs after the transition, not at the moment the step changes.
        AnimatedContent(targetState = viewmodel.forgotPasswordStep, label = "forget-step") {
            when (it) {
                ForgetPasswordStep.PhoneStep -> PhoneStep(viewmodel)

                ForgetPasswordStep.PasswordStep -> PasswordStep(viewmodel)

                ForgetPasswordStep.SuccessStep -> SuccessStep(viewmodel, onEvent)
            }
        }
        Spacer(modifier = Modifier.weight(1f, fill = true))
        // This finishes the whole activity rather than going back a step. If no activity was
        // found, it does nothing.
        ThrottleButton(onClick = {
            activity?.finish()
        }) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
        Spacer(modifier = Modifier.height(17.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // Equal 67dp insets on both sides, with a weighted spacer between them, keep the two
            // badges mirrored whatever the screen width.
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
}

@Composable
fun PhoneStep(viewmodel: ForgetPasswordViewmodel) {
    // The error flags start false and are set only on the first edit, so untouched fields show no
    // error. rememberSaveable keeps them across configuration changes.
    var isShowPhoneError = rememberSaveable { mutableStateOf(false) }
    var isVerifyCodeError = rememberSaveable { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()
    // 离开时清空验证码与错误提示
    DisposableEffect(Unit) {
        onDispose {
            viewmodel.verifyCode = ""
            isShowPhoneError.value = false
            isVerifyCodeError.value = false
        }
    }
    // The empty onDismissRequest means back presses and outside taps do nothing. The dialog closes
    // only when the viewmodel clears showOTPDialog.
    if(viewmodel.showOTPDialog) {
        ContainerDialog(
            onDismissRequest = {},
            usePlatformDefaultWidth = true,
            bgColor = Color.Transparent
        ) {
            OTPCodeDialogContainer(viewmodel)
        }
    }
    // Verification runs in this step's scope. rememberCoroutineScope cancels that scope when
    // PhoneStep leaves composition, so a verification still in flight is cancelled when the step
    // changes.
    if(viewmodel.showDigitVerificationDialog) {
        ContainerDialog(onDismissRequest = { viewmodel.showDigitVerificationDialog = false }) {
            LoginRegisterContent(viewmodel) {
                viewmodel.verifyOTPCode(it, coroutineScope)
            }
        }
    }


    Column(
        modifier = Modifier
            .padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 24.dp)
            .clip(shape = RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.bgColor)
    ) {
        // Any edit, including one that leaves the field empty, turns the error flag on for good.
        // After that, isTextError follows isPhoneValid alone.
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
            placeholder = stringResource(R.string.input_phone_placeholder),
            isTextError = isShowPhoneError.value && !viewmodel.isPhoneValid(),
            suffix = {
                if (viewmodel.phone.isNotEmpty()) {
                    // Clearing here does not set the error flag. A field cleared before any typing
                    // stays empty with no error shown.
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable { viewmodel.phone = "" }
                    )
                }
            },
            prefix = { Icon(imageVector = Icons.Default.Phone, contentDescription = null) },
            errorMessage = { PhoneErrorMessage(viewmodel, isShowPhoneError.value) },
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
                // The phone keyboard type gives a numeric keypad for the code.
                TextInputField(
                    value = viewmodel.verifyCode,
                    onValueChange = {
                        viewmodel.verifyCode = it
                        isVerifyCodeError.value = true
                    },
                    modifier = Modifier
                        .height(44.dp)
                        .width(216.dp),
                    placeholder = stringResource(R.string.input_verify_code_placeholder),
                    shape = RoundedCornerShape(12.dp),
                    suffix = {
                        if (viewmodel.verifyCode.isNotEmpty()) {
                            Icon(
                                imageVector = Icons.Default.Clear,
                                contentDescription = null,
                                modifier = Modifier.clickable { viewmodel.verifyCode = "" }
                            )
                        }
                    },
                    prefix = { Icon(imageVector = Icons.Default.Email, contentDescription = null) },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Phone,
                    )
                )
                Spacer(modifier = Modifier.width(10.dp))
                // The wrapper Row and this weight(1f) let the button take whatever width is left
                // after the 216dp field and the 10dp gap.
                SendCodeButton(
                    modifier = Modifier
                        .height(44.dp)
                        .weight(1f)
                        .clip(RoundedCornerShape(12.dp)),
                    autoStart = false,
                    onSend = { viewmodel.sendVerifyCode() }
                )
            }
            // The message depends on the code length. Empty shows the required message. A length
            // over 4 (e.g. 6 characters) shows the too-long message with 6 as its argument. Any
            // other invalid length (e.g. 3) shows the other message with 3.
            if(isVerifyCodeError.value && !viewmodel.isVerifyCodeValid()) {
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

        // Enabling depends only on validity, not on the error flags, so a valid prefilled phone
        // and code enable the button even with no edits. The same value picks the background
        // below.
        val isFillFinish = (viewmodel.isPhoneValid() && viewmodel.isVerifyCodeValid())
        ThrottleButton(
            enabled = isFillFinish,
            onClick = { viewmodel.checkVerifyCode() },
            modifier = Modifier
                .padding(start = 12.dp, end = 12.dp, top = 20.dp, bottom = 24.dp)
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .then(
                    if(isFillFinish) {
                        // An endX of Float.POSITIVE_INFINITY makes the gradient span the button's
                        // full width, whatever its size.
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
    // This is a separate effect for the confirm field. Both run on dispose, so both fields are
    // empty on return.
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
            placeholder = stringResource(R.string.input_password_placeholder),
            isTextError = isPasswordError.value && !viewmodel.isPwdValid(),
            suffix = {
                if (viewmodel.password.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable { viewmodel.password = "" }
                    )
                }
            },
            prefix = { Icon(imageVector = Icons.Default.Lock, contentDescription = null) },
            visibleIcon = {
                Icon(
                    imageVector = Icons.Default.Info,
                    contentDescription = null,
                    modifier = Modifier.clickable { viewmodel.passwordVisible = !viewmodel.passwordVisible }
                )
            },
            errorMessage = { PasswordValidationMessage(viewmodel) },
            shape = RoundedCornerShape(12.dp),
            isVisible = viewmodel.passwordVisible,
        )

        // The error shows only after the first edit of this field, and then only while
        // isConfirmPwdValid is false.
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
            placeholder = stringResource(R.string.confirm_password),
            isTextError = isConfirmPwdError.value && !viewmodel.isConfirmPwdValid(),
            suffix = {
                if (viewmodel.confirmPwd.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Default.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable { viewmodel.confirmPwd = "" }
                    )
                }
            },
            prefix = { Icon(imageVector = Icons.Default.Lock, contentDescription = null) },
            visibleIcon = {
                Icon(
                    imageVector = Icons.Default.Info,
                    contentDescription = null,
                    modifier = Modifier.clickable { viewmodel.confirmPasswordVisible = !viewmodel.confirmPasswordVisible }
                )
            },
            errorMessage = { ConfirmPasswordError(viewmodel) },
            shape = RoundedCornerShape(12.dp),
            isVisible = viewmodel.confirmPasswordVisible,
        )

        ThrottleButton(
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
 * This is the last step. It only offers navigation back to login.
 */
@Composable
fun SuccessStep(viewmodel: ForgetPasswordViewmodel, onEvent: (AccountScreenDispatcher)->Unit) {
    // 离开成功页时回到第一步
    DisposableEffect(Unit) {
        // Leaving the success step always resets to the phone step, so the next visit starts from
        // the beginning. The title action setting the same value does not conflict.
        onDispose {
            viewmodel.forgotPasswordStep = ForgetPasswordStep.PhoneStep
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

        // This only dispatches the event. The step reset comes from the onDispose above once this
        // step leaves composition.
        ThrottleButton(
            onClick = {onEvent(AccountScreenDispatcher.EventDispatch(
                    ActionEvent.PasswordPage.SuccessStep.NextStepButtonClick
                ))},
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
 * The first button returns to the phone step. The second dispatches SetErrorTimes through onEvent
 * and changes no step here.
 */
@Composable
fun FooterButtons(viewmodel: ForgetPasswordViewmodel, onEvent: (AccountScreenDispatcher)->Unit) {
    Column(
        modifier = Modifier
            .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 20.dp)
            .clip(shape = RoundedCornerShape(12.dp))
            .background(MaterialTheme.extendedColors.bgColor)
    ) {
        ThrottleButton(
            onClick = { viewmodel.forgotPasswordStep = ForgetPasswordStep.PhoneStep }
        ) {
            Text(
                text = stringResource(R.string.forget_password1),
                color = MaterialTheme.extendedColors.Gray1,
                fontSize = 16.sp,
                fontWeight = FontWeight(900)
            )
        }

        ThrottleButton(
            onClick = { onEvent(AccountScreenDispatcher.EventDispatch(
                ActionEvent.PasswordPage.SetErrorTimes
            )) }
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
