/*
 * Runs a phone-number change wizard through the steps Logo, Verify, NewPhoneNumber and Complete,
 * keeping inputs and error flags as Compose state that the screen reads and writes. Derived
 * properties check inputs and turn the current step into a status for each step indicator. onNext
 * sends a verify or reset request for the current step, and the network callbacks below either
 * move step forward or set a failure flag and show a snack. trySendCode first gets a Turnstile
 * token or dialog digits, then calls sendSms, which turns the callback-based request into a
 * suspending Boolean.
 */
package com.mibenia.account.vm

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.mibenia.account.views.change_number.ChangeNumberStep
import com.mibenia.account.views.change_number.CompleteStepStatus
import com.mibenia.account.views.change_number.NewPhoneStepStatus
import com.mibenia.account.views.change_number.VerifyStepStatus
import com.mibenia.common.dialog_views.DialogStatus
import com.mibenia.common.model.acount.ResetPhoneRequest
import com.mibenia.common.model.acount.SendCodeResponse
import com.mibenia.common.model.acount.SendPhoneOrEmailCodeRequest
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.self.requestList
import com.mibenia.common.utils.ConfigStore
import com.mibenia.common.utils.MessageType
import com.mibenia.common.utils.MmkvStore
import com.mibenia.common.utils.UiEvent
import com.mibenia.common.utils.UiEventBus
import com.mibenia.common.vm.DigitVerificationViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@HiltViewModel
class ChangePhoneNumberVM @Inject constructor(
    private val repository: AccountRepository,
    private val uiEventBus: UiEventBus
) : DigitVerificationViewModel(uiEventBus) {
    // ---------- 状态字段 ----------
    var step by mutableStateOf(ChangeNumberStep.Logo)
    var phoneNumber by mutableStateOf("")
    var phoneNumberEdit by mutableStateOf(false)
    var verifyCode by mutableStateOf("")
    var verifyNew by mutableStateOf("")
    var verifyCodeEdit by mutableStateOf(false)
    var verifyNewEdit by mutableStateOf(false)
    var verifyFailed by mutableStateOf(false)
    var newPhoneFailed by mutableStateOf(false)

    // ---------- 计算属性 ----------
    val isPhoneValid by derivedStateOf { phoneNumber.startsWith("09") && phoneNumber.length == 11 }
    /**
     * A code is valid only at exactly four characters; its characters are not checked.
     */
    val isVerifyCodeValid by derivedStateOf { verifyCode.length == 4 }
    val isVerifyCodeNewValid by derivedStateOf { verifyNew.length == 4 }

    /**
     * Each status below is derived from step, so the indicators recompute whenever step changes;
     * Verify already shows InProgress on the Logo step.
     */
    val verifyEnum by derivedStateOf {
        when (step) {
            ChangeNumberStep.Logo -> VerifyStepStatus.InProgress
            ChangeNumberStep.Verify -> VerifyStepStatus.InProgress
            ChangeNumberStep.NewPhoneNumber -> VerifyStepStatus.Complete
            ChangeNumberStep.Complete -> VerifyStepStatus.Complete
        }
    }
    val newPhoneNumberEnum by derivedStateOf {
        when (step) {
            ChangeNumberStep.Logo -> NewPhoneStepStatus.Future
            ChangeNumberStep.Verify -> NewPhoneStepStatus.Future
            ChangeNumberStep.NewPhoneNumber -> NewPhoneStepStatus.InProgress
            ChangeNumberStep.Complete -> NewPhoneStepStatus.Complete
        }
    }
    val completeChangePhoneNumberEnum by derivedStateOf {
        when (step) {
            ChangeNumberStep.Logo -> CompleteStepStatus.Future
            ChangeNumberStep.Verify -> CompleteStepStatus.Future
            ChangeNumberStep.NewPhoneNumber -> CompleteStepStatus.Future
            ChangeNumberStep.Complete -> CompleteStepStatus.Complete
        }
    }

    /**
     * Only Complete blocks going back; on Logo this returns true although onPrevious does nothing
     * there.
     */
    fun canPrevious(): Boolean = when (step) {
        ChangeNumberStep.Complete -> false
        else -> true
    }

    // ---------- 回调 ----------
    fun onNext(originalPhone:String? = null, onComplete: (() -> Unit)? = null) {
        when (step) {
            ChangeNumberStep.Logo -> step = ChangeNumberStep.Verify

            ChangeNumberStep.Verify -> {
                // resetPhase false checks the code sent to originalPhone; the NewPhoneNumber step
                // sends true with the new number.
                val req = ResetPhoneRequest(
                    code = verifyCode,
                    resetPhase = false,
                    verificationMethod = "PHONE",
                    verificationMethodValue = originalPhone
                )
                // step stays on Verify until the request finishes; onCodeSent then moves to
                // NewPhoneNumber, while onVerifyError keeps the step and sets verifyFailed.
                requestList(
                    block = { repository.accountService.verifyOrResetInfo(req) },
                    onSuccess = onCodeSent,
                    onError = onVerifyError
                )
            }

            ChangeNumberStep.NewPhoneNumber -> {
                // Checks the code sent to the newly entered phoneNumber; on success onNewCodeSent
                // moves to Complete.
                val req = ResetPhoneRequest(
                    code = verifyNew,
                    resetPhase = true,
                    verificationMethod = "PHONE",
                    verificationMethodValue = phoneNumber
                )
                requestList(
                    block = { repository.accountService.verifyOrResetInfo(req) },
                    onSuccess = onNewCodeSent,
                    onError = onNewPhoneError
                )
            }

            // At Complete, Next hands control to the caller without changing step; a null callback
            // makes it a no-op.
            ChangeNumberStep.Complete -> onComplete?.invoke()
        }
    }

    fun onPrevious() {
        when (step) {
            ChangeNumberStep.Logo -> Unit
            // Going back clears only the inputs and flags of the step being left, so re-entering
            // it starts empty.
            ChangeNumberStep.Verify -> {
                step = ChangeNumberStep.Logo
                verifyFailed = false
                verifyCode = ""
                verifyCodeEdit = false
            }

            // The new number and its code are cleared, but verifyCode from the earlier step is
            // kept.
            ChangeNumberStep.NewPhoneNumber -> {
                step = ChangeNumberStep.Verify
                newPhoneFailed = false
                verifyNew = ""
                phoneNumber = ""
                verifyNewEdit = false
                phoneNumberEdit = false
            }

            ChangeNumberStep.Complete -> Unit
        }
    }

    // ---------- 网络回调 ----------
    val onCodeSent: (SendCodeResponse) -> Unit = {
        step = ChangeNumberStep.NewPhoneNumber
        verifyFailed = false
    }

    /**
     * The numeric error code is ignored; only the message reaches the user.
     */
    val onVerifyError: (Int, String) -> Unit = { _, msg ->
        verifyFailed = true
        uiEventBus.dispatch(UiEvent.ShowSnack(msg, MessageType.Error))
    }

    /**
     * The user info refresh runs in viewModelScope without being awaited, so step is already
     * Complete before it finishes.
     */
    val onNewCodeSent: (SendCodeResponse) -> Unit = {
        newPhoneFailed = false
        step = ChangeNumberStep.Complete
        viewModelScope.launch { repository.refreshUserInfo() }
    }

    val onNewPhoneError: (Int, String) -> Unit = { _, msg ->
        newPhoneFailed = true
        uiEventBus.dispatch(UiEvent.ShowSnack(msg, MessageType.Error))
    }

    // ---------- 业务逻辑 ----------
    suspend fun sendSms(
        originalPhone: String,
        turnstileToken: String?,
        validCode: String? = ""
    ): Boolean =
        suspendCancellableCoroutine { cont ->
            val identity = MmkvStore.getString("lastIdentity")
            // The captcha token fills both ticket and randstr, and codeIdentity is read from
            // MmkvStore under "lastIdentity" at call time.
            val req = SendPhoneOrEmailCodeRequest(
                code = validCode,
                codeIdentity = identity,
                resetPhase = false,
                ticket = turnstileToken,
                randstr = turnstileToken,
                verificationMethod = "PHONE", verificationMethodValue = originalPhone
            )
            // Both callbacks resume only while the continuation is active, so a cancelled caller
            // is never resumed; on error the message is also stored in verifyDigitError and shown
            // as a failed hint before resuming false.
            requestList(
                block = { repository.accountService.sendOriginCode(req) },
                onSuccess = {
                    if (cont.isActive) cont.resume(true)
                },
                onError = { _, msg ->
                    verifyDigitError = msg
                    showHint(
                        iconEnum = DialogStatus.Failed,
                        message = msg,
                    )
                    if (cont.isActive) cont.resume(false)
                }
            )
        }

    /**
     * Returns true once a code has been sent. The target number is originalPhone while step is
     * Verify and phoneNumber on any other step, so at NewPhoneNumber the SMS goes to the number
     * just typed.
     */
    suspend fun trySendCode(originalPhone: String): Boolean {
        val cfg = ConfigStore.getConfig()
        if (cfg?.captchaType == 1) {// Turnstile captcha
            // One token serves as ticket, randstr and code, and the single sendSms result is
            // returned without retry.
            val token = requestTurnstileToken().await()
            val phone = if (step != ChangeNumberStep.Verify) phoneNumber else originalPhone
            return sendSms(phone, token, token)
        } else {                          // digit verification dialog
            // Each pass waits for fresh digits from the dialog. A cancelled wait returns false,
            // and the finally block clears digitWaiter either way so the next newDigitWaiter call
            // starts a new wait.
            while (true) {
                val digits = try {
                    newDigitWaiter().await()
                } catch (e: CancellationException) {
                    digitWaiter = null
                    return false
                } finally {
                    digitWaiter = null
                }
                val phone = if (step != ChangeNumberStep.Verify) phoneNumber else originalPhone
                try {
                    // Only success closes the dialog. A false result or a thrown exception leaves
                    // it open and loops back for new digits, so this path ends only on success or
                    // cancellation.
                    if (sendSms(phone, digits, digits)) {
                        showDigitVerificationDialog = false
                        return true
                    }
                } catch (e: Exception) {/* 失败继续循环 */
                }
            }
        }
    }
}
