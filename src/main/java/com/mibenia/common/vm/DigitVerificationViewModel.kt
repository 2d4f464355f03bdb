/*
 * Suspends a caller until the user passes a verification step, then runs the caller's check with
 * the answer. When the configured captcha type is 1, withDigitCaptcha waits once for the token
 * that onTurnstileToken delivers; otherwise it loops on waiters made by newDigitWaiter and
 * completed by submitDigitToken, retrying until the check returns true. cancelDigitFlow cancels
 * the pending waiter, so the loop ends with false. The dialog flags are Compose state that the UI
 * reads.
 */
package com.mibenia.common.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.mibenia.common.base.BaseViewModel
import com.mibenia.common.utils.ConfigStore
import com.mibenia.common.utils.UiEventBus
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

abstract class DigitVerificationViewModel(
    uiEventBus: UiEventBus
): BaseViewModel(uiEventBus) {

    var digitWaiter: CompletableDeferred<String>? = null
    var turnstileTokenWaiter: CompletableDeferred<String>? = null

    var verifyDigitError by mutableStateOf<String?>(null)
    var showOTPDialog by mutableStateOf(false)
    var showDigitVerificationDialog by mutableStateOf(false)

    fun cancelDigitFlow() {
        digitWaiter?.cancel()
        digitWaiter = null
        showDigitVerificationDialog = false
    }

    fun clearDigitError() { verifyDigitError = null }

    suspend fun withDigitCaptcha(call: suspend (String) -> Boolean): Boolean {
        // With no config, type defaults to 0. Type 1 takes the token path; 0, 2 or any other value
        // takes the digit loop.
        val captchaType = ConfigStore.getConfig()?.captchaType ?: 0
        if (captchaType == 1) {
            // There is no retry here. If a later requestTurnstileToken cancels this waiter, await
            // throws out of this method.
            val token = requestTurnstileToken().await()
            return call(token)
        }

        try {
            while (true) {
                val input = newDigitWaiter().await()
                // The awaited waiter is spent, and each loop turn makes a fresh one.
                digitWaiter = null
                // A thrown exception counts as a wrong answer, so the user is asked again.
                val ok = try { call(input) } catch (_: Exception) { false }
                if (ok) {
                    showDigitVerificationDialog = false
                    return true
                }
                // 输入错误：保持对话框打开，继续等待
            }
        } catch (_: CancellationException) {
            digitWaiter = null
            return false
        } catch (t: Throwable) {
            digitWaiter = null
            throw t
        }
    }

    // 新建数字验证码等待者
    fun newDigitWaiter(): CompletableDeferred<String> {
        val waiter = CompletableDeferred<String>()
        digitWaiter = waiter

        // The dialog is shown only when hintDialogState.visible is false.
        showDigitVerificationDialog = !hintDialogState.visible

        return waiter
    }

    // 提交数字验证码
    fun submitDigitToken(token: String) {
        // The token is dropped if there is no waiter or it is already completed or cancelled.
        digitWaiter?.takeIf { it.isActive }?.complete(token)
    }

    // 收到 Turnstile token
    fun onTurnstileToken(token: String) {
        // This does nothing when no request is pending.
        turnstileTokenWaiter?.complete(token)
        turnstileTokenWaiter = null
        showOTPDialog = false
    }

    // 请求 Turnstile 验证码
    fun requestTurnstileToken(): Deferred<String> {
        // A later request replaces the waiter, and the earlier one is cancelled.
        turnstileTokenWaiter?.cancel()
        showOTPDialog = true
        val waiter = CompletableDeferred<String>()
        turnstileTokenWaiter = waiter
        return waiter
    }
}
