/*
 * Links a phone-number e-wallet as a withdrawal account. The phone number and the four-digit code
 * are Compose state, each with a derived validity flag. trySendCode checks the phone, obtains a
 * captcha answer and sends the SMS code, and userBankAdd then submits the phone and code.
 * sendSmsLogin turns the callback-style request into a suspending Boolean: it resumes with true
 * through ResumeTrueAction and with false from the failure callback.
 */
package com.mibenia.wallet.vm

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mibenia.common.dialog_views.DialogStatus
import com.mibenia.common.model.LoginCodeRequest
import com.mibenia.common.model.UseBankAddRequest
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.self.requestListWithAction
import com.mibenia.common.utils.ConfigStore
import com.mibenia.common.utils.MmkvStore
import com.mibenia.common.utils.UiEventBus
import com.mibenia.common.vm.DigitVerificationViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@HiltViewModel
class LinkWithdrawAccountVM @Inject
constructor(
    val repository: AccountRepository,
    val uiEventBus: UiEventBus
) : DigitVerificationViewModel(uiEventBus) {

    var phone: String by mutableStateOf("")
    val isPhoneValid: Boolean by derivedStateOf {
        // Accepts only 11 characters beginning with 09, so 09123456789 passes and the 10-character
        // 0912345678 fails.
        phone.startsWith("09") && phone.length == 11
    }
    var verifyCode: String by mutableStateOf("")
    val isVerifyCodeValid: Boolean by derivedStateOf {
        verifyCode.length == 4
    }

    suspend fun sendSmsLogin(
        turnstileToken: String? = "",
        validCode: String? = "",
    ): Boolean = suspendCancellableCoroutine { r ->
        val request = LoginCodeRequest(phone)
        val data = ConfigStore.getConfig()
        // With captchaType 1 the Turnstile token fills both parameters; otherwise the stored
        // lastIdentity and the entered digits are sent.
        if (data != null && data.captchaType == 1) {
            request.buildParams(turnstileToken.orEmpty(), turnstileToken.orEmpty())
        } else {
            request.buildParams(MmkvStore.getString("lastIdentity"), validCode.orEmpty())
        }
        requestListWithAction({ repository.accountService.loginOrRegSendValidCode(request) }, ResumeTrueAction(r), { _, msg ->
            verifyDigitError = msg
            showHint(DialogStatus.Failed, message = msg)
            // The isActive guard stops a late or repeated callback from resuming the continuation
            // twice.
            if (r.isActive) r.resume(false)
        })
    }

    // 校验手机号 → 获取 Turnstile token 或等待数字验证码 → 发送短信验证码
    suspend fun trySendCode(): Boolean {
        if (!isPhoneValid) return false
        val data = ConfigStore.getConfig()
        if (data != null && data.captchaType == 1) {
            val turnstileToken = requestTurnstileToken().await()
            return sendSmsLogin(turnstileToken, turnstileToken)
        }
        // 发送失败则继续等待下一次输入；等待被取消时返回 false
        while (true) {
            val code = try {
                newDigitWaiter().await()
            } catch (e: CancellationException) {
                return false
            } finally {
                // Clearing digitWaiter in finally leaves the field null after every wait, whether
                // it completed or was cancelled.
                digitWaiter = null
            }
            val sent = try {
                sendSmsLogin(code, code)
            } catch (e: Exception) {
                false
            }
            if (sent) {
                showDigitVerificationDialog = false
                return true
            }
        }
    }


    fun userBankAdd(
        bankName: String,
        onSuccess: () -> Unit,
    ) {
        // The phone number goes in as the card number for the eWalletTransfer type, and verifyCode
        // as the security code.
        val request = UseBankAddRequest(
            bankName = bankName,
            cardNo = phone,
            uwType = "eWalletTransfer",
            securityCode = verifyCode
        )
        requestListWithAction({ repository.accountService.userBankAdd(request) }, { onSuccess() })
    }
}
