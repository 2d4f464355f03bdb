/*
 * Draws the editor state held by the controller on a single Canvas and feeds size changes and drag
 * gestures back into CropImageState, whose state flow drives the next redraw. Layers are painted
 * in a fixed order, so each later one sits on top: image, overlay outside the crop rect, optional
 * grid, border, then handles.
 */
package com.garsavik.cropkit

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

/**
 * Shows the image of [cropController] with its crop rect, grid and handles, and lets the user
 * move the rect or drag a handle to resize it.
 */
@Composable
fun ImageCropper(
    modifier: Modifier = Modifier,
    cropController: CropController,
) {
    val cropImageState = cropController.cropImageState
    val colors = cropController.cropColors
    val uiState by cropImageState.state.collectAsState()

    Canvas(
        modifier = modifier
            .onSizeChanged { cropImageState.onContainerSizeChanged(it.toSize()) }
            .pointerInput(cropImageState) {
                // The gesture loop is keyed on cropImageState, so it restarts only when the
                // controller's state object changes; a cancelled drag goes to onDragEnd like a
                // release, and every move is consumed so enclosing scrollables do not also react
                // to it.
                detectDragGestures(
                    onDragStart = { cropImageState.onDragStart(it) },
                    onDragEnd = { cropImageState.onDragEnd() },
                    onDragCancel = { cropImageState.onDragEnd() },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        cropImageState.onDrag(dragAmount)
                    }
                )
            }
    ) {
        // While the state holds no scaled bitmap, nothing at all is drawn, not even the overlay or
        // the handles.
        val imageBitmap = uiState.imageBitmap ?: return@Canvas
        val cropRect = uiState.cropRect
        // The bitmap is already scaled to its display size, so it is drawn unscaled at the image
        // rect's top-left corner.
        drawImage(imageBitmap, topLeft = uiState.imageRect.topLeft)

        // Darkens everything outside the crop rect.
        clipPath(Path().apply { addRect(cropRect) }, clipOp = ClipOp.Difference) {
            drawRect(if (uiState.isDragging) colors.overlayActive else colors.overlay)
        }

        if (uiState.isGridVisible) {
            // Rule-of-thirds lines.
            for (i in 1..2) {
                // Splits the rect into thirds: with left 90 and width 300, i = 1 gives x = 190 and
                // i = 2 gives x = 290; y follows the same way from top and height.
                val x = cropRect.left + cropRect.width * i / 3f
                val y = cropRect.top + cropRect.height * i / 3f
                drawLine(colors.gridLines, Offset(x, cropRect.top), Offset(x, cropRect.bottom), 1.dp.toPx())
                drawLine(colors.gridLines, Offset(cropRect.left, y), Offset(cropRect.right, y), 1.dp.toPx())
            }
        }

        // The 2 dp stroke is centred on the rect's edge, so half of it lies over the darkened
        // overlay.
        drawRect(
            colors.cropRectangle,
            topLeft = cropRect.topLeft,
            size = cropRect.size,
            style = Stroke(2.dp.toPx())
        )

        val handles = uiState.cropHandlesState
        listOf(
            handles.topLeft, handles.topRight, handles.bottomLeft, handles.bottomRight,
            handles.topCenter, handles.bottomCenter, handles.rightCenter, handles.leftCenter
        ).forEach { handle ->
            when (cropController.cropOptions.handleShape) {
                // The radius uses only the handle rect's width, so the circle fits a square handle
                // rect exactly.
                HandleShape.CIRCLE -> drawCircle(colors.handle, radius = handle.width / 2f, center = handle.center)
                HandleShape.SQUARE -> drawRect(colors.handle, topLeft = handle.topLeft, size = handle.size)
            }
        }
    }
}
