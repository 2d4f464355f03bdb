/*
 * Renders a send-code button that, after a successful send, locks into a per-second countdown and
 * then returns to its send label. The composable owns the state, the seconds left, a one-shot skip
 * flag and the click job, and passes them to sendAndCountdown, which sends, counts down and resets
 * to Idle. Changing key cancels the click job and restores the idle values. When enabled is true,
 * it also starts a countdown without sending.
 */
package com.mibenia.common.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mibenia.common.theme.appColors
import com.mibenia.game.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 发送验证码按钮 - 带功能的按钮组件
 * 负责按钮样式、点击处理、冷却倒计时状态管理
 *
 * @param modifier 外部传入的 Modifier（尺寸、位置等）
 * @param enabled 为 true 时不调用 onSend，直接开始冷却倒计时（默认 false）
 * @param key 外部传入的 key，key 变化时会重置状态。
 * @param onSend 发送验证码的挂起函数，返回是否发送成功
 * @param onError 错误回调
 */
@Composable
public fun SendCodeButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    key: Any? = null,
    onSend: suspend () -> Boolean,
    onError: (Throwable?) -> Unit = {}
) {
    val coroutineScope = rememberCoroutineScope()
    val state = remember { mutableStateOf(CooldownState.Idle) }
    val countdown = remember { mutableIntStateOf(90) }
    // Set from enabled on each key change. sendAndCountdown reads it to skip onSend once and then
    // clears it, so a later click sends normally.
    val enabledState = remember { mutableStateOf(enabled) }
    // The send and countdown started by the last click.
    val clickJob = remember { mutableStateOf<Job?>(null) }

    // A new key stops the countdown started by a click before the state is reset.
    DisposableEffect(key) {
        onDispose { clickJob.value?.cancel() }
    }

    LaunchedEffect(key) {
        state.value = CooldownState.Idle
        countdown.intValue = 90
        enabledState.value = enabled
    }

    // enabled 为 true 时直接进入倒计时
    LaunchedEffect(key, enabled) {
        if (enabled) {
            // This run is owned by the effect, not by clickJob, so Compose cancels it when key or
            // enabled changes. Its CancellationException passes through sendAndCountdown without
            // reaching onError.
            sendAndCountdown(onSend, 90, onError, state, enabledState, countdown)
        }
    }

    val gradient = when (state.value) {
        CooldownState.Idle -> Brush.horizontalGradient(
            listOf(
                MaterialTheme.appColors.gradient_send_active_start,
                MaterialTheme.appColors.gradient_send_active_end
            )
        )
        CooldownState.Sending -> Brush.horizontalGradient(
            listOf(
                MaterialTheme.appColors.gradient_send_normal_start,
                MaterialTheme.appColors.gradient_send_normal_end
            )
        )
    }

    val text = when (state.value) {
        CooldownState.Idle -> stringResource(R.string.send)
        CooldownState.Sending -> "${countdown.intValue}${stringResource(R.string.seconds_symbol)}"
    }

    val isIdle = state.value == CooldownState.Idle

    val buttonModifier = modifier
        .background(gradient)
        .defaultMinSize(minWidth = 1.dp)

    val contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)

    // While onSend is still suspended, the state stays Idle and the button stays enabled, so the
    // active clickJob is what blocks a second tap from sending again.
    Button(
        onClick = {
            if (!isIdle || clickJob.value?.isActive == true) return@Button
            clickJob.value = coroutineScope.launch {
                sendAndCountdown(onSend, 90, onError, state, enabledState, countdown)
            }
        },
        enabled = isIdle,
        modifier = buttonModifier,
        contentPadding = contentPadding
    ) {
        Text(text)
    }
}

/**
 * 发送验证码并执行冷却倒计时。
 * enabledState 为 true 时跳过 onSend（并将其复位为 false），直接开始倒计时；
 * onSend 返回 false 或抛出异常时调用 onError，结束后状态复位为 Idle。
 */
public suspend fun sendAndCountdown(
    onSend: suspend () -> Boolean,
    cooldownSeconds: Int,
    onError: (Throwable?) -> Unit,
    state: MutableState<CooldownState>,
    enabledState: MutableState<Boolean>,
    countdown: androidx.compose.runtime.MutableIntState
) {
    // Returns without sending or resetting anything when another run is already counting down.
    // Only that other run's finally block restores Idle.
    if (state.value != CooldownState.Idle) return
    try {
        println("SendCodeButton -> onSend() 调用前")
        val result = if (enabledState.value) {
            enabledState.value = false
            true
        } else {
            onSend()
        }
        println("SendCodeButton -> onSend() 返回: $result")
        if (result) {
            state.value = CooldownState.Sending
            countdown.intValue = cooldownSeconds
            // With cooldownSeconds 90, the label shows 90 and drops by one each second. After 90
            // one-second delays it reaches 0, the loop exits and the finally block restores the
            // send label.
            while (countdown.intValue > 0) {
                kotlinx.coroutines.delay(1000)
                countdown.intValue -= 1
            }
        } else {
            onError(null)
        }
    } catch (e: CancellationException) {
        // Rethrown so that a run cancelled by a key change or by the button leaving composition is
        // not reported through onError. The finally block still resets the state.
        throw e
    } catch (e: Throwable) {
        onError(e)
    } finally {
        state.value = CooldownState.Idle
    }
}
