package com.mibenia.common.views

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class MenuPositionClamp(
    private val onLeftHalf: Boolean,
    private val screenW: Float,
    private val screenH: Float,
    private val baseReady: MutableState<Boolean>,
    private val menuWPx: MutableFloatState,
    private val menuHPx: MutableFloatState,
    private val anchorWinX: MutableFloatState,
    private val buttonWPx: MutableFloatState,
    private val anchorWinY: MutableFloatState,
    private val buttonHPx: MutableFloatState,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
    private val baseWinX: MutableFloatState,
    private val baseWinY: MutableFloatState,
) {
    /**
     * Shifts offsetX/offsetY only as far as needed to keep the menu inside screenW by screenH,
     * then clamps drag offsets again. Does nothing until baseReady is set and both menu sizes are
     * positive.
     */
    suspend fun invoke(
        scope: CoroutineScope,
    ) {
        if (!baseReady.value) return

        // 논리적 너비가 0 이하인 경우도 아직 측정되지 않은 것으로 간주
        if (menuWPx.floatValue <= 0f || menuHPx.floatValue <= 0f) return

        // 정렬 기준에 따른 X 좌표 결정
        // 왼쪽 정렬(onLeftHalf)이면 버튼의 오른쪽(anchorWinX + buttonWPx)부터 시작
        // 오른쪽 정렬이면 버튼의 왼쪽(anchorWinX - menuWPx)에서 끝남
        val desiredXIfLeft = anchorWinX.floatValue + buttonWPx.floatValue
        val desiredXIfRight = anchorWinX.floatValue - menuWPx.floatValue
        val desiredX = if (onLeftHalf) desiredXIfLeft else desiredXIfRight
        // Centres the menu on the button vertically: with a button 100 tall and a menu 300 tall,
        // desiredY = anchorWinY - 100.
        val desiredY = anchorWinY.floatValue + (buttonHPx.floatValue - menuHPx.floatValue) / 2f

        var dx = 0f
        var dy = 0f

        // 좌/우 경계 보정
        val right = desiredX + menuWPx.floatValue
        if (desiredX < 0f) dx += -desiredX
        // If the menu is wider than the screen, both corrections apply. With screenW 1000,
        // desiredX 900 and a 200-wide menu, right is 1100 and dx is -100.
        if (right > screenW) dx -= (right - screenW)

        // 상/하 경계 보정
        val bottom = desiredY + menuHPx.floatValue
        if (desiredY < 0f) dy += -desiredY
        if (bottom > screenH) dy -= (bottom - screenH)

        // 실제 보정이 필요한 경우에만 수행
        if (dx != 0f || dy != 0f) {
            // Offsets are added to, not replaced, so any existing drag offset is kept.
            offsetX.floatValue += dx
            offsetY.floatValue += dy
            // Re-run the clamp for the base position
            clampMenuOffsets(
                screenW,
                screenH,
                baseWinX,
                buttonWPx,
                offsetX,
                baseWinY,
                buttonHPx,
                offsetY,
                baseReady
            )
        }
    }
}
