/*
 * Wraps clickable Compose elements so that rapid repeated taps run their handler at most once per
 * interval. Each wrapper keeps the time of its last accepted click in remembered state. It also
 * builds a remembered lambda that compares the current wall-clock time with that stored time
 * before calling onClick, and passes this lambda to the platform component in place of the raw
 * handler. The stored time is remembered apart from the lambda, so when a key change rebuilds the
 * lambda, the throttle window carries over.
 */
package com.mibenia.common.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@Composable
fun ThrottleClickableBox(
    modifier: Modifier = Modifier,
    intervalMillis: Long = 600L,
    enabled: Boolean = true,
    onClick: () -> Unit,
    contentAlignment: Alignment = Alignment.Center,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = LocalIndication.current,
    content: @Composable BoxScope.() -> Unit,
) {
    // The stored time starts at 0, so the first click passes for any interval shorter than the
    // current epoch time.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // Ignores clicks that arrive within intervalMillis of the last accepted one
    val throttledClick: () -> Unit = remember(enabled, intervalMillis, onClick) {
        {
            val now = System.currentTimeMillis()
            // With the 600ms default, a click at t=1000 is accepted and stored. One at t=1400
            // gives 400 < 600, so it is dropped and the stored time is left unchanged. One at
            // t=1800 gives 800, so it is accepted. If the device clock moves backward, the
            // difference is negative and clicks are dropped until the clock passes the stored time
            // again.
            if (enabled && now - lastClickTime.longValue >= intervalMillis) {
                lastClickTime.longValue = now
                onClick()
            }
        }
    }
    // enabled is also passed to clickable, which turns off the gesture and the indication entirely
    // when it is false.
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClick = throttledClick
        ),
        contentAlignment = contentAlignment,
        content = content
    )
}

/**
 * This uses the same throttle as the box, but FloatingActionButton receives no enabled flag here.
 * When enabled is false, the button still looks and responds as pressable, and only the check
 * inside the lambda stops onClick from running.
 */
@Composable
fun ThrottleFloatingActionButton(
    modifier: Modifier,
    intervalMillis: Long = 600L,
    enabled: Boolean = true,
    onClick: () -> Unit,
    shape: Shape = FloatingActionButtonDefaults.shape,
    containerColor: Color = FloatingActionButtonDefaults.containerColor,
    contentColor: Color = contentColorFor(containerColor),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable () -> Unit,
) {
    // The time is kept per button instance, so separate buttons throttle independently of each
    // other.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val throttledClick: () -> Unit = remember(enabled, intervalMillis, onClick) {
        {
            val now = System.currentTimeMillis()
            if (enabled && now - lastClickTime.longValue >= intervalMillis) {
                lastClickTime.longValue = now
                onClick()
            }
        }
    }
    FloatingActionButton(
        onClick = throttledClick,
        modifier = modifier,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        elevation = elevation,
        interactionSource = interactionSource,
        content = content
    )
}

@Composable
fun ThrottleIconButton(
    onClick: () -> Unit,
    intervalMillis: Long = 600L,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // This lambda neither reads enabled nor is keyed on it. Disabling is left to IconButton, which
    // receives enabled directly.
    val throttledClick: () -> Unit = remember(intervalMillis, onClick) {
        {
            val now = System.currentTimeMillis()
            if (now - lastClickTime.longValue >= intervalMillis) {
                lastClickTime.longValue = now
                onClick()
            }
        }
    }
    IconButton(onClick = throttledClick, enabled = enabled) {
        content()
    }
}

/**
 * This matches ThrottleIconButton, but wraps TextButton: enabled goes only to the platform button,
 * and the lambda checks only the interval.
 */
@Composable
fun ThrottleTextButton(
    onClick: () -> Unit,
    intervalMillis: Long = 600L,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val throttledClick: () -> Unit = remember(intervalMillis, onClick) {
        {
            val now = System.currentTimeMillis()
            if (now - lastClickTime.longValue >= intervalMillis) {
                lastClickTime.longValue = now
                onClick()
            }
        }
    }
    TextButton(onClick = throttledClick, enabled = enabled) {
        content()
    }
}

/**
 * Every parameter is required here, and the interval is fixed at 600ms in the check below instead
 * of being passed in.
 */
@JvmName("throttleButton")
@Composable
fun throttleButton(
    modifier: Modifier,
    containerColor: Color,
    enabled: Boolean,
    onClick: () -> Unit,
    shape: Shape,
    borderColor: Color,
    contentColor: Color,
    elevation: ButtonElevation?,
    interactionSource: MutableInteractionSource,
    content: @Composable () -> Unit,
) {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // A new onClick instance rebuilds this lambda, but lastClickTime is remembered separately, so
    // a click accepted before the rebuild still blocks clicks inside its window.
    val throttledClick: () -> Unit = remember(enabled, onClick) {
        {
            val now = System.currentTimeMillis()
            if (enabled && now - lastClickTime.longValue >= 600L) {
                lastClickTime.longValue = now
                onClick()
            }
        }
    }
    // The border is always drawn 1dp wide in borderColor. The colors override only the container
    // and content colors, so the disabled colors keep the ButtonDefaults values.
    Button(
        onClick = throttledClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
        elevation = elevation,
        border = BorderStroke(1.dp, borderColor),
        interactionSource = interactionSource,
    ) {
        content()
    }
}
