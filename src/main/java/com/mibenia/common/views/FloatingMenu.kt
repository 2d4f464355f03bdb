/*
 * A draggable floating menu button that snaps to the nearer left or right screen edge and, when
 * tapped, opens a popup row of three actions beside it. The rendered position is the saveable
 * offset pair menuX/menuY, while two Animatables mirror it so that releases can animate and feed
 * their values back through effects. An origin, the button's root position minus its current
 * offset, turns screen bounds into offset bounds for clampMenuOffsets and settleMenuOffsets, and
 * both do nothing until the first positioning sets layoutReady. The popup is placed from the
 * button's root position and the measured menu size, and the button is shifted when the menu would
 * leave the screen.
 */
package com.mibenia.common.views

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
internal fun WalletActionBar(
    modifier: Modifier,
    onHome: () -> Unit,
    onDeposit: () -> Unit,
    onReload: () -> Unit
) {
    // The background and content are clipped to the same 100dp pill shape the border uses, and the
    // 14dp horizontal padding keeps the icons off the rounded ends.
    Row(
        modifier = modifier
            .padding(vertical = 1.dp)
            .height(46.dp)
            .border(
                width = 2.dp,
                brush = Brush.horizontalGradient(
                    listOf(
                        Color(0xFF81C6FF),
                        Color(0xFF007DFE)
                    )
                ),
                shape = RoundedCornerShape(100.dp)
            )
            .clip(RoundedCornerShape(100.dp))
            .background(Color(0xFF022DB8))
            .padding(start = 14.dp, end = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ThrottleIconButton(onClick = onHome) {
            Icon(imageVector = Icons.Default.Home, contentDescription = "Home")
        }
        ThrottleIconButton(onClick = onDeposit) {
            Icon(imageVector = Icons.Default.Add, contentDescription = "Deposit")
        }
        ThrottleIconButton(onClick = onReload) {
            Icon(imageVector = Icons.Default.Refresh, contentDescription = "Reload")
        }
    }
}

/**
 * Renders the draggable button and, while expanded, the action popup; every action closes the menu
 * before calling its callback.
 */
@Composable
fun FloatingMenu(
    modifier: Modifier,
    onHome: () -> Unit,
    onDeposit: () -> Unit,
    onReload: () -> Unit
) {
    // 菜单展开状态
    val menuExpanded = remember { mutableStateOf(false) }

    // 悬浮按钮的拖动偏移量，使用 rememberSaveable 使其在配置变更时保持
    val menuX = rememberSaveable { mutableFloatStateOf(0f) }
    // menuX/menuY are the offset actually drawn; rememberSaveable keeps them across configuration
    // changes, while the other states are rebuilt.
    val menuY = rememberSaveable { mutableFloatStateOf(0f) }

    // Used only to animate settling; they start at 0 and are snapped to the restored offsets on
    // first composition.
    val animatableOffsetX = remember { Animatable(0f) }
    val animatableOffsetY = remember { Animatable(0f) }

    // 按钮在根布局中的位置（px）
    val buttonX = remember { mutableFloatStateOf(0f) }
    // Root position of the button in px, refreshed on every global positioning, including during
    // drags and animations.
    val buttonY = remember { mutableFloatStateOf(0f) }
    // 偏移量为 0 时按钮的位置（px）
    val originX = remember { mutableFloatStateOf(0f) }
    // For example, a button at root x=300 with menuX=100 gives originX=200.
    val originY = remember { mutableFloatStateOf(0f) }
    // Stays false until an origin has been recorded, so the clamp, settle and overflow code never
    // computes bounds from a zero origin.
    val layoutReady = remember { mutableStateOf(false) }

    // 按钮尺寸和菜单尺寸（px）
    val buttonWidth = remember { mutableFloatStateOf(48f) }
    // Assumed to be 48 px until onGloballyPositioned reports the measured size.
    val buttonHeight = remember { mutableFloatStateOf(48f) }
    val menuWidth = remember { mutableFloatStateOf(0f) }
    // Zero until the popup is first measured, so the first popup placement and overflow check use
    // a zero menu size.
    val menuHeight = remember { mutableFloatStateOf(0f) }

    // 获取屏幕信息
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // coerceAtLeast(1f) keeps the screen extent positive even if the configuration reports 0 dp.
    val screenWidthPx = with(density) { configuration.screenWidthDp.dp.toPx() }.coerceAtLeast(1f)
    val screenHeightPx = with(density) { configuration.screenHeightDp.dp.toPx() }.coerceAtLeast(1f)

    val scope = rememberCoroutineScope()
    // While true, positioning updates do not move the origin, because the button's root position
    // is shifting with the finger.
    val isDragging = remember { mutableStateOf(false) }

    // Aligns the Animatables with the restored offsets so the sync effects below and later
    // animations start from the saved position instead of 0.
    LaunchedEffect(Unit) {
        animatableOffsetX.snapTo(menuX.floatValue)
        animatableOffsetY.snapTo(menuY.floatValue)
    }

    // 动画过程中同步偏移量
    LaunchedEffect(animatableOffsetX.value) {
        // Restarts on every animation frame and copies the value into menuX, which the offset
        // modifier reads, so the button follows the animation.
        menuX.floatValue = animatableOffsetX.value
    }
    LaunchedEffect(animatableOffsetY.value) {
        menuY.floatValue = animatableOffsetY.value
    }

    // 屏幕或按钮尺寸变化时，进行边界约束并结算位置
    LaunchedEffect(screenWidthPx, screenHeightPx, buttonWidth.floatValue, buttonHeight.floatValue, layoutReady.value) {
        // On rotation or resize, the offset is first clamped into the new bounds, then animated to
        // the nearer edge.
        clampMenuOffsets(screenWidthPx, screenHeightPx, originX, buttonWidth, menuX, originY, buttonHeight, menuY, layoutReady)
        settleMenuOffsets(screenWidthPx, screenHeightPx, scope, layoutReady, buttonX, buttonWidth, originX, originY, buttonHeight, menuY, animatableOffsetX, animatableOffsetY, menuX)
    }

    // The offset lambda reads menuX/menuY during layout, so dragging moves the button without
    // recomposing the Box.
    Box(
        modifier = modifier
            .offset { IntOffset(menuX.floatValue.roundToInt(), menuY.floatValue.roundToInt()) }
            // 使用 pointerInput 手动实现拖拽
            .pointerInput(screenWidthPx, screenHeightPx, buttonWidth.floatValue, buttonHeight.floatValue, menuExpanded.value) {
                // The keys restart the detector when the screen, button size or expanded state
                // changes, so the callbacks use the current screen size.
                detectDragGestures(
                    onDragStart = {
                        isDragging.value = true
                    },
                    onDragEnd = {
                        isDragging.value = false
                        settleMenuOffsets(screenWidthPx, screenHeightPx, scope, layoutReady, buttonX, buttonWidth, originX, originY, buttonHeight, menuY, animatableOffsetX, animatableOffsetY, menuX)
                    },
                    onDragCancel = {
                        isDragging.value = false
                        settleMenuOffsets(screenWidthPx, screenHeightPx, scope, layoutReady, buttonX, buttonWidth, originX, originY, buttonHeight, menuY, animatableOffsetX, animatableOffsetY, menuX)
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        menuX.floatValue += dragAmount.x
                        menuY.floatValue += dragAmount.y
                        clampMenuOffsets(screenWidthPx, screenHeightPx, originX, buttonWidth, menuX, originY, buttonHeight, menuY, layoutReady)
                        scope.launch {
                            // snapTo stops any settle animation still running and keeps the
                            // Animatables equal to the dragged offset.
                            animatableOffsetX.snapTo(menuX.floatValue)
                            animatableOffsetY.snapTo(menuY.floatValue)
                        }
                    }
                )
            }
            .height(48.dp)
            .wrapContentWidth()
    ) {
        // 触发按钮
        ThrottleClickableBox(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                val position = coordinates.positionInRoot()
                buttonX.floatValue = position.x
                buttonY.floatValue = position.y
                buttonWidth.floatValue = coordinates.size.width.toFloat()
                buttonHeight.floatValue = coordinates.size.height.toFloat()
                // 拖动或动画进行中不更新原点
                if (!isDragging.value && !animatableOffsetX.isRunning && !animatableOffsetY.isRunning) {
                    // The origin is recorded only while nothing is moving, when the root position
                    // and offset describe the same resting state.
                    originX.floatValue = position.x - menuX.floatValue
                    originY.floatValue = position.y - menuY.floatValue
                    layoutReady.value = true
                }
            },
            onClick = { menuExpanded.value = !menuExpanded.value }
        ) {
            Icon(imageVector = Icons.Default.Menu, contentDescription = "Menu")
        }
    }

    // 展开的菜单
    if (menuExpanded.value) {
        // 按钮位于左半屏时菜单向右展开，否则向左展开
        val expandToRight = buttonX.floatValue + buttonWidth.floatValue / 2f < screenWidthPx / 2f

        // 菜单超出屏幕时移动悬浮按钮
        LaunchedEffect(expandToRight, menuWidth.floatValue, menuHeight.floatValue, buttonX.floatValue, buttonY.floatValue, screenWidthPx, screenHeightPx) {
            // Runs again whenever the button moves or the menu is measured, so the check uses
            // fresh sizes.
            if (!layoutReady.value) return@LaunchedEffect
            val popupLeft = if (expandToRight) buttonX.floatValue + buttonWidth.floatValue else buttonX.floatValue - menuWidth.floatValue
            // The menu is vertically centred on the button; for example buttonY=10, button height
            // 48 and menu height 100 give popupTop=-16.
            val popupTop = buttonY.floatValue + (buttonHeight.floatValue - menuHeight.floatValue) / 2f
            val shiftX = when {
                popupLeft < 0f -> -popupLeft
                popupLeft + menuWidth.floatValue > screenWidthPx -> screenWidthPx - popupLeft - menuWidth.floatValue
                else -> 0f
            }
            // Continuing the example, popupTop=-16 gives shiftY=16, which moves the button down
            // until the menu's top edge reaches 0.
            val shiftY = when {
                popupTop < 0f -> -popupTop
                popupTop + menuHeight.floatValue > screenHeightPx -> screenHeightPx - popupTop - menuHeight.floatValue
                else -> 0f
            }
            // The shift moves the button rather than the popup, and the clamp then keeps the
            // button on screen even if the menu still cannot fit.
            if (shiftX != 0f || shiftY != 0f) {
                menuX.floatValue += shiftX
                menuY.floatValue += shiftY
                clampMenuOffsets(screenWidthPx, screenHeightPx, originX, buttonWidth, menuX, originY, buttonHeight, menuY, layoutReady)
            }
        }

        // Root-coordinate position: just right of the button, or one menu width to its left.
        val popupX = if (expandToRight) {
            buttonX.floatValue + buttonWidth.floatValue
        } else {
            buttonX.floatValue - menuWidth.floatValue
        }
        val popupY = buttonY.floatValue + (buttonHeight.floatValue - menuHeight.floatValue) / 2f

        // 通过 Popup 的 offset 精确定位菜单（绝对像素）
        Popup(
            alignment = Alignment.TopStart,
            offset = IntOffset(popupX.roundToInt(), popupY.roundToInt()),
            properties = PopupProperties(focusable = false)
        ) {
            // onSizeChanged comes before the padding, so the measured width includes the 8dp gap
            // on the side facing the button.
            WalletActionBar(
                modifier = Modifier
                    .onSizeChanged { size ->
                        menuWidth.floatValue = size.width.toFloat()
                        // A new size moves popupX/popupY and reruns the overflow effect, so the
                        // popup is placed again after its first measurement.
                        menuHeight.floatValue = size.height.toFloat()
                    }
                    .padding(
                        start = if (expandToRight) 8.dp else 0.dp,
                        end = if (expandToRight) 0.dp else 8.dp
                    ),
                onHome = {
                    menuExpanded.value = false
                    onHome()
                },
                onDeposit = {
                    menuExpanded.value = false
                    onDeposit()
                },
                onReload = {
                    menuExpanded.value = false
                    onReload()
                }
            )
        }
    }
}

// 钳位：使按钮位置不超出屏幕边界
internal fun clampMenuOffsets(
    screenWidthPx: Float,
    screenHeightPx: Float,
    originX: MutableFloatState,
    buttonWidth: MutableFloatState,
    menuX: MutableFloatState,
    originY: MutableFloatState,
    buttonHeight: MutableFloatState,
    menuY: MutableFloatState,
    layoutReady: MutableState<Boolean>
) {
    // Before the first positioning, the origin is zero and any bounds would be wrong, so the
    // offsets are left unchanged.
    if (!layoutReady.value) return
    val minX = -originX.floatValue
    val maxX = screenWidthPx - originX.floatValue - buttonWidth.floatValue
    // For example, originX=200, a 1080 px screen and a 48 px button give minX=-200 and maxX=832; a
    // button wider than the screen is pinned to the left edge.
    menuX.floatValue = if (maxX >= minX) menuX.floatValue.coerceIn(minX, maxX) else minX
    val minY = -originY.floatValue
    val maxY = screenHeightPx - originY.floatValue - buttonHeight.floatValue
    menuY.floatValue = if (maxY >= minY) menuY.floatValue.coerceIn(minY, maxY) else minY
}

// 将按钮吸附到最近的屏幕左右边缘，并以动画移动
internal fun settleMenuOffsets(
    screenWidthPx: Float,
    screenHeightPx: Float,
    scope: CoroutineScope,
    layoutReady: MutableState<Boolean>,
    buttonX: MutableFloatState,
    buttonWidth: MutableFloatState,
    originX: MutableFloatState,
    originY: MutableFloatState,
    buttonHeight: MutableFloatState,
    menuY: MutableFloatState,
    animatableOffsetX: Animatable<Float, AnimationVector1D>,
    animatableOffsetY: Animatable<Float, AnimationVector1D>,
    menuX: MutableFloatState
) {
    // Settling before an origin is known would send the button to a wrong target.
    if (!layoutReady.value) return
    // The button goes to whichever side its centre is on; the right-edge target is floored at 0
    // for buttons wider than the screen.
    val edgeX = if (buttonX.floatValue + buttonWidth.floatValue / 2f < screenWidthPx / 2f) {
        0f
    } else {
        (screenWidthPx - buttonWidth.floatValue).coerceAtLeast(0f)
    }
    // Converts the edge's root x into an offset by subtracting the origin.
    val targetOffsetX = edgeX - originX.floatValue

    val minY = -originY.floatValue
    val maxY = screenHeightPx - originY.floatValue - buttonHeight.floatValue
    // Vertically, the button keeps its height and is only clamped into the screen.
    val newOffsetY = if (maxY >= minY) menuY.floatValue.coerceIn(minY, maxY) else minY

    val minX = -originX.floatValue
    val maxX = screenWidthPx - originX.floatValue - buttonWidth.floatValue
    val newOffsetX = if (maxX >= minX) targetOffsetX.coerceIn(minX, maxX) else minX

    // The Animatables are snapped to the current offsets first, since menuX/menuY may have changed
    // through the overflow shift, then both axes animate concurrently in child coroutines, and
    // their values reach menuX/menuY through the sync effects.
    scope.launch {
        animatableOffsetX.snapTo(menuX.floatValue)
        animatableOffsetY.snapTo(menuY.floatValue)
        launch { animatableOffsetX.animateTo(newOffsetX) }
        launch { animatableOffsetY.animateTo(newOffsetY) }
    }
}
