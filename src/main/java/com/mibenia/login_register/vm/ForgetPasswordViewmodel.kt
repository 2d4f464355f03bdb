/*
 * Runs the forgot-password flow as Compose state. The server first checks a phone number and a
 * 4-digit SMS code. A new password is then submitted along with the phone and code that passed
 * that check. forgotPasswordStep moves from VerifyAccount or InputCode to ResetPwd and then to
 * Success, and onNext acts on whichever step is current. Before the SMS is sent, a captcha result
 * is needed: a Turnstile token when the config's captchaType is 1, otherwise a digit code typed
 * into the inherited digit-verification dialog. Server failures are stored as error text and shown
 * as a failed hint.
 */
package com.mibenia.login_register.vm

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mibenia.common.dialog_views.DialogStatus
import com.mibenia.common.model.forgetPassword.ResetPasswordRequest
import com.mibenia.common.model.forgetPassword.SendSmsRequest
import com.mibenia.common.repository.LoginRepository
import com.mibenia.common.self.requestList
import com.mibenia.common.self.requestListAsync
import com.mibenia.common.self.requestListWithAction
import com.mibenia.common.utils.ConfigStore
import com.mibenia.common.utils.MmkvStore
import com.mibenia.common.utils.UiEventBus
import com.mibenia.common.utils.containsLetterAndDigit
import com.mibenia.common.vm.DigitVerificationViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 找回密码：手机号 + 短信验证码 → 校验验证码 → 设置新密码 → 成功。
 */
@HiltViewModel
class ForgetPasswordViewmodel @Inject constructor(
    val loginRepository: LoginRepository,
    private val uiEventBus: UiEventBus
) : DigitVerificationViewModel(uiEventBus) {

    /**
     * VerifyAccount and InputCode both make onNext run the code check, and Success makes it do
     * nothing.
     */
    enum class ForgotPasswordStep {
        VerifyAccount,
        InputCode,
        ResetPwd,
        Success,
    }

    var forgotPasswordStep by mutableStateOf(ForgotPasswordStep.VerifyAccount)

    // 手机号
    var phone by mutableStateOf("")
    // 是否以 09 开头且为 11 位
    val isPhoneValid: Boolean by derivedStateOf {
        // For example, an 11-character value starting with "09" passes, while a 10-character one
        // does not.
        phone.startsWith("09") && phone.length == 11
    }
    // 短信验证码（4位）
    var verifyCode by mutableStateOf("")
    val isVerifyCodeValid: Boolean by derivedStateOf {
        verifyCode.length == 4
    }
    // 验证码校验失败时的服务端提示
    var verifyCodeError by mutableStateOf<String?>(null)

    /**
     * The phone and code that passed the SMS check; the reset request sends these, since the form
     * fields are cleared when the verify step leaves the screen.
     */
    var savedPhone by mutableStateOf("")
    var savedVerifyCode by mutableStateOf("")

    // 新密码：8–16 位，且同时包含字母和数字
    var password by mutableStateOf("")
    val isPwdValid: Boolean by derivedStateOf {
        password.length in 8..16 && containsLetterAndDigit(password)
    }
    // 确认密码：与新密码一致
    var confirmPwd by mutableStateOf("")
    val isConfirmPwdValid: Boolean by derivedStateOf {
        // Only matching is checked here, since the letter-and-digit rule on password already
        // applies through isPwdValid, which resetPassword also requires.
        confirmPwd.length in 8..16 && confirmPwd == password
    }

    var passwordVisible by mutableStateOf(false)
    var confirmPasswordVisible by mutableStateOf(false)

    fun togglePasswordVisible() {
        passwordVisible = !passwordVisible
    }

    fun toggleConfirmPasswordVisible() {
        confirmPasswordVisible = !confirmPasswordVisible
    }

    fun clearVerifyCodeError() {
        verifyCodeError = null
    }

    // 下一步：校验验证码后设置新密码，再提交重置
    fun onNext() {
        when (forgotPasswordStep) {
            // Both early steps go straight to the server check, and a pass jumps directly to
            // ResetPwd.
            ForgotPasswordStep.VerifyAccount, ForgotPasswordStep.InputCode -> checkVerifyCode()
            ForgotPasswordStep.ResetPwd -> resetPassword()
            ForgotPasswordStep.Success -> Unit
        }
    }

    // 返回：回到第一步重新验证
    fun onBack() {
        // This works from any step, Success included, and leaves savedPhone and savedVerifyCode as
        // they were.
        forgotPasswordStep = ForgotPasswordStep.VerifyAccount
    }

    // 校验短信验证码，通过后进入设置新密码
    fun checkVerifyCode() {
        val params = mapOf("phone" to phone, "securityCode" to verifyCode)
        // On success, the phone and code are copied before the step changes, because resetPassword
        // sends these copies rather than the form fields.
        requestListWithAction(VerifySmsCode(this, params), {
            verifyCodeError = null
            savedPhone = phone
            savedVerifyCode = verifyCode
            forgotPasswordStep = ForgotPasswordStep.ResetPwd
        }, { _, msg ->
            verifyCodeError = msg
            showHint(DialogStatus.Failed, message = msg)
        })
    }

    // 重置密码，成功后进入成功页
    fun resetPassword() {
        // Returns without a request or a hint when either password field breaks its rule.
        if (!isPwdValid || !isConfirmPwdValid) return
        val request = ResetPasswordRequest(savedPhone, savedVerifyCode, password)
        requestList(ResetPassword(this, request), {
            forgotPasswordStep = ForgotPasswordStep.Success
        }, { _, msg ->
            showHint(DialogStatus.Failed, message = msg)
        })
    }

    // 数字验证码弹窗提交
    fun verifyOTPCode(code: String, scope: CoroutineScope) {
        // The code is submitted in the caller's scope, so cancelling that scope also cancels the
        // submission.
        scope.launch { submitDigitToken(code) }
    }

    /**
     * Sends the forgot-password SMS with the captcha result; true once the server accepts it.
     */
    suspend fun sendSmsForgotPassword(turnstileToken: String? = "", validCode: String? = ""): Boolean =
        suspendCancellableCoroutine { cont ->
            val req = SendSmsRequest(phone)
            // With captchaType 1, the Turnstile token fills both params. Otherwise the stored
            // "lastIdentity" value and the digit code are used, and a null becomes "".
            if (ConfigStore.getConfig()?.captchaType == 1)
                req.buildParams(turnstileToken ?: "", turnstileToken ?: "")
            else
                req.buildParams(MmkvStore.getString("lastIdentity"), validCode ?: "")
            requestListAsync({ loginRepository.api.sendSmsForget(req) }, {
                // resume runs only while the caller is still waiting, so a request that finishes
                // after cancellation does not resume a dead continuation.
                if (cont.isActive) {
                    cont.resume(true)
                }
            }, { _, msg ->
                verifyDigitError = msg
                showHint(DialogStatus.Failed, message = msg)
                if (cont.isActive) {
                    cont.resume(false)
                }
            })
        }

    /**
     * 尝试发送验证码（自动处理 Turnstile 或数字验证码）
     * @return true 表示发送成功，false 表示失败或取消
     */
    suspend fun trySendCode(): Boolean {
        // An invalid phone returns false before any captcha is requested.
        if (!isPhoneValid) return false
        if (ConfigStore.getConfig()?.captchaType == 1) {
            val token = requestTurnstileToken().await()
            return sendSmsForgotPassword(token, token)
        }
        // 发送失败则继续等待下一次输入；等待被取消时返回 false
        while (true) {
            // A cancelled wait ends the loop with false. The finally block clears digitWaiter in
            // every case, so the next pass starts from a fresh waiter.
            val code = try {
                newDigitWaiter().await()
            } catch (e: CancellationException) {
                return false
            } finally {
                digitWaiter = null
            }
            val sent = try {
                // An exception from sending counts as a failed send, so the loop goes back to
                // waiting for another code.
                sendSmsForgotPassword(code, code)
            } catch (e: Exception) {
                false
            }
            if (sent) {
                // The digit dialog closes only after the server has accepted the send.
                showDigitVerificationDialog = false
                return true
            }
        }
    }

    // 发送验证码按钮
    suspend fun sendVerifyCode(): Boolean = trySendCode()
}
