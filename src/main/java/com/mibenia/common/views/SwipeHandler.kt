/*
 * Connects drag gesture detection to separate callback objects that all share the same Compose
 * state. That state is the offset, the two Animatables, fling, the min and max bounds, page index,
 * page count and the dragging, settled and swipe-active values. detectDragGestures calls
 * onDragStart once per gesture, then onDrag for each move, then either onDragEnd or onDragCancel.
 * Because every callback holds references to the same state objects, a write made in one is seen
 * by the others and by any composition that reads them.
 */
package com.mibenia.common.views

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * 自定义拖拽事件处理器实现
 * 将拖拽开始、结束、取消和拖动过程分别交给对应的回调处理
 *
 * @param scope 协程作用域
 * @param offsetState 偏移量状态
 * @param offsetAnimatableX X轴动画偏移量
 * @param offsetAnimatableY Y轴动画偏移量
 * @param swipeThreshold 滑动阈值
 * @param velocityThreshold 速度阈值
 * @param flingState 惯性滑动状态
 * @param maxOffsetState 最大偏移量状态
 * @param minOffsetState 最小偏移量状态
 * @param pageIndexState 当前页码索引状态
 * @param draggingState 拖拽状态
 * @param settledState 稳定状态
 * @param pageCountState 总页数状态
 * @param isSwipeActiveState 滑动激活状态
 */
internal class SwipeHandler(
    val scope: CoroutineScope,
    val offsetState: MutableState<Float>,
    val offsetAnimatableX: Animatable<Float, *>,
    val offsetAnimatableY: Animatable<Float, *>,
    val swipeThreshold: Float,
    val velocityThreshold: Float,
    val flingState: MutableState<Float>,
    val maxOffsetState: MutableFloatState,
    val minOffsetState: MutableFloatState,
    val pageIndexState: MutableFloatState,
    val draggingState: MutableFloatState,
    val settledState: MutableFloatState,
    val pageCountState: MutableFloatState,
    val isSwipeActiveState: MutableFloatState
) : PointerInputEventHandler {

    /**
     * Runs inside the pointer-input coroutine and stays suspended for as long as gestures are
     * being detected.
     */
    override suspend fun PointerInputScope.invoke() {
        // End and cancel use the same callback class with the same state, told apart only by the
        // final integer: 0 for end and 1 for cancel. onDrag is given neither offsetState, the
        // Animatables nor maxOffsetState.
        detectDragGestures(
            onDragStart = DragStartAction(scope, offsetState, offsetAnimatableX, offsetAnimatableY, 1),
            onDragEnd = DragStopAction(
                offsetState,
                swipeThreshold,
                velocityThreshold,
                scope,
                flingState,
                maxOffsetState,
                minOffsetState,
                pageIndexState,
                draggingState,
                settledState,
                pageCountState,
                offsetAnimatableX,
                offsetAnimatableY,
                isSwipeActiveState,
                0
            ),
            onDragCancel = DragStopAction(
                offsetState,
                swipeThreshold,
                velocityThreshold,
                scope,
                flingState,
                maxOffsetState,
                minOffsetState,
                pageIndexState,
                draggingState,
                settledState,
                pageCountState,
                offsetAnimatableX,
                offsetAnimatableY,
                isSwipeActiveState,
                1
            ),
            onDrag = DragMoveAction(
                swipeThreshold,
                velocityThreshold,
                isSwipeActiveState,
                pageCountState,
                pageIndexState,
                minOffsetState,
                draggingState,
                settledState,
                flingState
            )
        )
    }
}
