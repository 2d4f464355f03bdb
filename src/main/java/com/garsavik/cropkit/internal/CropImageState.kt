package com.garsavik.cropkit.internal

import android.content.res.Resources
import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import com.garsavik.cropkit.CropHandles
import com.garsavik.cropkit.CropShape
import com.garsavik.cropkit.CropShape.FixedRatio
import com.garsavik.cropkit.CropShape.Free
import com.garsavik.cropkit.CropShape.Original
import com.garsavik.cropkit.GridLinesVisibility
import app.geometry.CropHandleFactory
import app.geometry.RectHitTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the crop editor state and derives the displayed image, crop rect and handles from the
 * container size.
 */
internal class CropImageState(
    private val bitmap: Bitmap,
    val cropShape: CropShape,
    val contentScale: ContentScale,
    val gridLinesVisibility: GridLinesVisibility,
    val marginDp: Float,
    val minSizeDp: Float
) {
    // Initial state: original bitmap, no image bitmap, empty rects, default handles, zero container size.
    private val _state = MutableStateFlow(
        CropUiState(
            bitmap,
            null,
            Rect.Zero,
            Rect.Zero,
            CropHandles(),
            Size.Zero,
            false,
            false,
            0f
        )
    )
    val state = _state.asStateFlow()
    /**
     * Work launched here runs on the main thread, including the bitmap scaling in updateCropRect.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private var dragTarget: DragTarget = DragTarget.None

    init {
        scope.launch {
            // The container size is still zero at this point, so the guard in updateCropRect skips
            // all work.
            updateCropRect(state.value.containerSize, bitmap)
        }
    }

    /**
     * Lays the image out again for the size the container was measured at.
     */
    fun onContainerSizeChanged(containerSize: Size) {
        scope.launch {
            updateCropRect(containerSize, bitmap)
        }
    }

    /**
     * Picks what a drag starting at [offset] acts on: a handle under it, else the crop rect when
     * the offset lies inside it, else nothing.
     */
    fun onDragStart(offset: Offset) {
        val uiState = state.value
        val handles = uiState.cropHandlesState
        val handle = listOf(
            DragHandle.TopLeft to handles.topLeft,
            DragHandle.TopRight to handles.topRight,
            DragHandle.BottomLeft to handles.bottomLeft,
            DragHandle.BottomRight to handles.bottomRight,
            DragHandle.TopCenter to handles.topCenter,
            DragHandle.BottomCenter to handles.bottomCenter,
            DragHandle.RightCenter to handles.rightCenter,
            DragHandle.LeftCenter to handles.leftCenter
        ).firstOrNull { RectHitTest.containsPoint(offset, it.second) }?.first
        dragTarget = when {
            handle != null -> DragTarget.Handle(handle)
            RectHitTest.containsPoint(offset, uiState.cropRect) -> DragTarget.Move
            else -> DragTarget.None
        }
        if (dragTarget != DragTarget.None) {
            _state.update { it.copy(isDragging = true, isGridVisible = gridLinesVisibility != GridLinesVisibility.NEVER) }
        }
    }

    /**
     * Moves or resizes the crop rect by [dragAmount], keeping it on the image.
     */
    fun onDrag(dragAmount: Offset) {
        val uiState = state.value
        val cropRect = when (val target = dragTarget) {
            DragTarget.None -> return
            DragTarget.Move -> moveRect(uiState.cropRect, dragAmount, uiState.imageRect)
            is DragTarget.Handle -> resizeRect(uiState.cropRect, target.handle, dragAmount, uiState.imageRect, uiState.aspectRatio)
        }
        _state.update {
            it.copy(
                cropRect = cropRect,
                cropHandlesState = CropHandleFactory.createCropHandles(
                    imageBounds = cropRect,
                    handlePx = Resources.getSystem().displayMetrics.density * marginDp
                )
            )
        }
    }

    fun onDragEnd() {
        dragTarget = DragTarget.None
        _state.update { it.copy(isDragging = false, isGridVisible = shouldDisplayGrid()) }
    }

    private fun moveRect(rect: Rect, dragAmount: Offset, bounds: Rect): Rect {
        // The move is cut short at the image edges.
        val dx = dragAmount.x.coerceAtMost(bounds.right - rect.right).coerceAtLeast(bounds.left - rect.left)
        val dy = dragAmount.y.coerceAtMost(bounds.bottom - rect.bottom).coerceAtLeast(bounds.top - rect.top)
        return rect.translate(dx, dy)
    }

    private fun resizeRect(rect: Rect, handle: DragHandle, dragAmount: Offset, bounds: Rect, ratio: Float): Rect {
        val minSize = Resources.getSystem().displayMetrics.density * minSizeDp
        val movesLeft = handle == DragHandle.TopLeft || handle == DragHandle.BottomLeft || handle == DragHandle.LeftCenter
        val movesRight = handle == DragHandle.TopRight || handle == DragHandle.BottomRight || handle == DragHandle.RightCenter
        val movesTop = handle == DragHandle.TopLeft || handle == DragHandle.TopRight || handle == DragHandle.TopCenter
        val movesBottom = handle == DragHandle.BottomLeft || handle == DragHandle.BottomRight || handle == DragHandle.BottomCenter
        // Each handle moves the edges it sits on; the opposite edges stay where they are.
        var left = rect.left
        var top = rect.top
        var right = rect.right
        var bottom = rect.bottom
        if (movesLeft) left = (left + dragAmount.x).coerceAtLeast(bounds.left).coerceAtMost(right - minSize)
        if (movesRight) right = (right + dragAmount.x).coerceAtMost(bounds.right).coerceAtLeast(left + minSize)
        if (movesTop) top = (top + dragAmount.y).coerceAtLeast(bounds.top).coerceAtMost(bottom - minSize)
        if (movesBottom) bottom = (bottom + dragAmount.y).coerceAtMost(bounds.bottom).coerceAtLeast(top + minSize)
        if (ratio <= 0f) {
            return Rect(left, top, right, bottom)
        }
        // A fixed ratio follows the width, or the height for the top and bottom centre handles. The
        // side opposite the handle stays put (the centre line for edge handles) and the rect
        // shrinks until it fits on the image.
        val maxWidth = when {
            movesLeft -> rect.right - bounds.left
            movesRight -> bounds.right - rect.left
            else -> 2 * minOf(rect.center.x - bounds.left, bounds.right - rect.center.x)
        }
        val maxHeight = when {
            movesTop -> rect.bottom - bounds.top
            movesBottom -> bounds.bottom - rect.top
            else -> 2 * minOf(rect.center.y - bounds.top, bounds.bottom - rect.center.y)
        }
        val width = (if (movesLeft || movesRight) right - left else (bottom - top) * ratio)
            .coerceAtLeast(maxOf(minSize, minSize * ratio))
            .coerceAtMost(minOf(maxWidth, maxHeight * ratio))
        val height = width / ratio
        val newLeft = when {
            movesLeft -> rect.right - width
            movesRight -> rect.left
            else -> rect.center.x - width / 2f
        }
        val newTop = when {
            movesTop -> rect.bottom - height
            movesBottom -> rect.top
            else -> rect.center.y - height / 2f
        }
        return Rect(Offset(newLeft, newTop), Size(width, height))
    }

    private fun updateCropRect(
        containerSize: Size,
        bitmap: Bitmap
    ) {
        // A zero container would give a zero target size, which createScaledBitmap rejects.
        if (containerSize != Size.Zero) {
            val (finalImageSize, imageOffset) = calculateLayoutUsingScale(containerSize, bitmap)
            // toInt truncates, so a 300.7 px width becomes 300.
            val sourceBitmap = Bitmap.createScaledBitmap(
                bitmap,
                finalImageSize.width.toInt(),
                finalImageSize.height.toInt(),
                true
            )
            val ratio: Float? = when (cropShape) {
                is Free -> null
                is FixedRatio -> cropShape.ratio
                is Original -> bitmap.width.toFloat() / bitmap.height.toFloat()
            }
            // Largest rect of the requested ratio that fits the image, centred on it.
            val cropRect = if (ratio != null) {
                // Start from full width and shrink if too tall. For a 400x300 image and ratio 1,
                // the height of 400 overflows, giving 300x300 at x offset 50.
                var cropWidth = finalImageSize.width
                var cropHeight = finalImageSize.width / ratio
                if (cropHeight > finalImageSize.height) {
                    cropWidth = ratio * finalImageSize.height
                    cropHeight = finalImageSize.height
                }
                Rect(
                    Offset(
                        (finalImageSize.width - cropWidth) / 2f + imageOffset.x,
                        (finalImageSize.height - cropHeight) / 2f + imageOffset.y
                    ),
                    Size(cropWidth, cropHeight)
                )
            } else {
                // A free shape starts covering the whole displayed image.
                Rect(imageOffset, finalImageSize)
            }
            // The handle size is density times marginDp, e.g. 2.0 * 16 = 32 px.
            _state.update { uiState ->
                uiState.copy(
                    sourceBitmap = sourceBitmap,
                    imageBitmap = sourceBitmap.asImageBitmap(),
                    cropRect = cropRect,
                    imageRect = Rect(imageOffset, finalImageSize),
                    cropHandlesState = CropHandleFactory.createCropHandles(
                        imageBounds = cropRect,
                        handlePx = Resources.getSystem().displayMetrics.density * marginDp
                    ),
                    containerSize = containerSize,
                    isGridVisible = shouldDisplayGrid(),
                    aspectRatio = updateCropAspectRatio(bitmap)
                )
            }
        }
    }

    /**
     * Calculates the final size and offset for the editing area based on the contentScale.
     * @param containerSize The size of the container where the image is displayed.
     * @param bitmap The original bitmap to be edited.
     * @return A pair containing the final size and the offset of the image inside the container.
     */
    private fun calculateLayoutUsingScale(
        containerSize: Size,
        bitmap: Bitmap
    ): Pair<Size, Offset> {
        val imageWidth = bitmap.width.toFloat()
        val imageHeight = bitmap.height.toFloat()

        val containerWidth = containerSize.width
        val containerHeight = containerSize.height

        val finalImageSize: Size = when (contentScale) {
            ContentScale.Fit -> {
                // For a 2000x1000 image in a 1000x1000 container, the scale is 0.5, giving
                // 1000x500.
                val scale = minOf(containerWidth / imageWidth, containerHeight / imageHeight)
                Size(imageWidth * scale, imageHeight * scale)
            }

            ContentScale.Crop -> {
                // The image may exceed the container. With the same numbers, the scale is 1 and
                // the size 2000x1000.
                val scale = maxOf(containerWidth / imageWidth, containerHeight / imageHeight)
                Size(imageWidth * scale, imageHeight * scale)
            }

            ContentScale.Inside -> {
                // Never upscales; only shrinks when the image is larger than the container.
                if (imageWidth <= containerWidth && imageHeight <= containerHeight) {
                    Size(imageWidth, imageHeight)
                } else {
                    val scale = minOf(containerWidth / imageWidth, containerHeight / imageHeight)
                    Size(imageWidth * scale, imageHeight * scale)
                }
            }

            else -> containerSize
        }

        // Centres the image. The offset is negative when it overflows, e.g. (-500, 0) under Crop.
        val imageOffset = Offset(
            (containerWidth - finalImageSize.width) / 2f,
            (containerHeight - finalImageSize.height) / 2f
        )

        return finalImageSize to imageOffset
    }

    /**
     * Updates the aspect ratio based on the current crop shape.
     * @param bitmap The original bitmap, whose proportions are used for the Original shape.
     * @return The aspect ratio based on the crop shape.
     */
    private fun updateCropAspectRatio(
        bitmap: Bitmap
    ): Float {
        return when (cropShape) {
            // Zero marks no fixed ratio here, while updateCropRect uses null.
            Free -> {
                0f
            }

            is FixedRatio -> {
                cropShape.ratio
            }

            Original -> {
                // Uses the original bitmap's proportions, not the scaled size.
                bitmap.width.toFloat() / bitmap.height.toFloat()
            }
        }
    }

    /**
     * Determines whether the grid should be displayed based on the grid line visibility setting.
     */
    private fun shouldDisplayGrid(): Boolean {
        // Any other setting leaves the grid hidden initially.
        return gridLinesVisibility == GridLinesVisibility.ALWAYS
    }
}
