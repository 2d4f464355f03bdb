/*
 * Runs a two-step reset of a withdrawal PIN as Compose state. First an SMS code is sent to phone
 * and verified, and only then does the step move to setting a new password, which is submitted
 * with userID and platformID. onNext picks the action from forgetWithdrawalPasswordStep, and
 * onBack returns to the code step. trySendCode gets either a Turnstile token or digits from the
 * base class's verification dialog, then sendSmsForgetPassword turns the callback-based request
 * into a suspend Boolean. Request failures are shown through showHint.
 */
package com.mibenia.account.vm

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import session.FeatureFlags

import com.mibenia.common.dialog_views.DialogStatus
import com.mibenia.common.model.LoginCodeRequest
import com.mibenia.common.model.acount.UserInfoData
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.self.requestListWithAction
import com.mibenia.common.utils.ConfigStore
import com.mibenia.common.utils.MmkvStore
import com.mibenia.common.utils.isValidPinCode
import com.mibenia.common.utils.UiEventBus
import com.mibenia.common.vm.DigitVerificationViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@HiltViewModel
class WithdrawalPasswordVM @Inject constructor(
    private val repository: AccountRepository,
    @JvmField val uiEventBus: UiEventBus,
) : DigitVerificationViewModel(uiEventBus) {

    val userInfo: StateFlow<UserInfoData?> = FeatureFlags.userInfo

    /**
     * phone is used both to send and to verify the code. userID and platformID start at 0 and are
     * passed unchanged to resetWithdrawPassword, so they must be set before the new-password step
     * submits.
     */
    var phone by mutableStateOf("")
    var userID by mutableLongStateOf(0L)
    var platformID by mutableLongStateOf(0L)

    var verifyCode by mutableStateOf("")
    var verifyCodeEdited by mutableStateOf(false)

    var forgetWithdrawalPasswordStep by mutableStateOf(WithdrawalPasswordStep.SEND_CODE)

    /**
     * Recomputed only when verifyCode changes, so recomposition reads a cached Boolean.
     */
    val isVerifyCodeValid by derivedStateOf {
        isValidPinCode(verifyCode)
    }

    var newWithdrawPassword by mutableStateOf("")
    var newWithdrawPasswordEdit by mutableStateOf(false)

    val isNewWithdrawPwdValid by derivedStateOf {
        isValidPinCode(newWithdrawPassword)
    }

    var newWithdrawPasswordVisible by mutableStateOf(false)
        private set

    var confirmWithdrawPassword by mutableStateOf("")
    var confirmWithdrawPasswordEdit by mutableStateOf(false)

    /**
     * This is also true when both fields are empty, so it checks only that they match and says
     * nothing about PIN format; isNewWithdrawPwdValid covers the format.
     */
    val isConfirmWithdrawPwdValid by derivedStateOf {
        newWithdrawPassword == confirmWithdrawPassword
    }

    var confirmWithdrawPasswordVisible by mutableStateOf(false)
        private set

    /**
     * The step advances only in onSuccess. No onError is passed, so a rejected code leaves the
     * step at SEND_CODE.
     */
    fun nextStep() {
        requestListWithAction(
            block = {
                repository.accountService.verifySMSCode(
                    mapOf(
                        "phone" to phone,
                        "securityCode" to verifyCode
                    )
                )
            },
            onSuccess = {
                forgetWithdrawalPasswordStep = WithdrawalPasswordStep.SET_NEW_PASSWORD
            },
        )
    }

    fun onBack() {
        // The when is exhaustive, so adding a step forces this mapping to be updated. On
        // SEND_CODE, back is a no-op.
        forgetWithdrawalPasswordStep = when (forgetWithdrawalPasswordStep) {
            WithdrawalPasswordStep.SEND_CODE -> WithdrawalPasswordStep.SEND_CODE
            WithdrawalPasswordStep.SET_NEW_PASSWORD -> WithdrawalPasswordStep.SEND_CODE
        }
    }

    /**
     * onComplete reaches only the reset's success callback; it is ignored while sending the code.
     */
    fun onNext(onComplete: () -> Unit = { }) {
        when (forgetWithdrawalPasswordStep) {
            WithdrawalPasswordStep.SET_NEW_PASSWORD -> resetWithdraw(
                userID = userID,
                platformID = platformID,
                newWithdrawPassword = newWithdrawPassword,
                onComplete
            )

            WithdrawalPasswordStep.SEND_CODE -> nextStep()
        }
    }

    fun resetWithdraw(
        userID: Long,
        platformID: Long,
        newWithdrawPassword: String,
        onSuccess: () -> Unit,
    ) {
        // Launched in viewModelScope, so a pending reset is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            repository.resetWithdrawPassword(
                newWithdrawPassword,
                userID,
                platformID,
                { onSuccess() },
                { _, msg ->
                    showHint(
                        iconEnum = DialogStatus.Failed,
                        message = msg,
                    )
                },
            )
        }
    }

    /**
     * Resumes with true on success and false on error. The isActive checks stop a resume after the
     * caller's coroutine has been cancelled.
     */
    suspend fun sendSmsForgetPassword(turnstileToken: String?, validCode: String? = ""): Boolean = suspendCancellableCoroutine { cont ->
        val body = LoginCodeRequest(phone)
        val config = ConfigStore.getConfig()
        // With captchaType 1, the token fills both parameters. Otherwise the stored "lastIdentity"
        // value is paired with validCode, where a null validCode becomes empty.
        if (config?.captchaType == 1) {
            body.buildParams(turnstileToken.orEmpty(), turnstileToken.orEmpty())
        } else {
            body.buildParams(MmkvStore.getString("lastIdentity"), validCode.orEmpty())
        }
        requestListWithAction(
            block = {
                repository.accountService.loginOrRegSendValidCode(body)
            },
            onSuccess = {
                if (cont.isActive) {
                    cont.resume(true)
                }
            },
            onError = { _, msg ->
                showHint(
                    iconEnum = DialogStatus.Failed,
                    message = msg,
                )
                if (cont.isActive) {
                    cont.resume(false)
                }
            },
        )
    }

    fun toggleConfirmWithdrawPasswordVisible() {
        confirmWithdrawPasswordVisible = !confirmWithdrawPasswordVisible
    }

    fun toggleNewWithdrawPasswordVisible() {
        newWithdrawPasswordVisible = !newWithdrawPasswordVisible
    }

    suspend fun trySendCode(): Boolean {
        val config = ConfigStore.getConfig()
        if (config?.captchaType == 1) {
            // A null token still reaches sendSmsForgetPassword, which turns it into an empty
            // string.
            val token = requestTurnstileToken().await()
            return sendSmsForgetPassword(token, token)
        }
        // Keep asking for the digit code until the SMS request succeeds or the wait is cancelled.
        while (true) {
            // Each loop pass creates a fresh waiter, and cancelling the wait ends the attempt with
            // false.
            val digits = try {
                newDigitWaiter().await()
            } catch (e: CancellationException) {
                return false
            } finally {
                // The waiter is cleared whether digits arrived or the wait was cancelled, so the
                // next pass never reuses a completed waiter.
                digitWaiter = null
            }
            // Any exception from the send counts as a failed attempt, so the loop asks for digits
            // again.
            val ok = try {
                sendSmsForgetPassword(digits, digits)
            } catch (e: Exception) {
                false
            }
            if (ok) {
                // The dialog is closed only on success; after a failure it stays open for the next
                // entry.
                showDigitVerificationDialog = false
                return true
            }
        }
    }

}
