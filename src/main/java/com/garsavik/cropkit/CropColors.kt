package com.garsavik.cropkit

import androidx.compose.ui.graphics.Color

/**
 * Colours of the cropper: the overlay outside the crop rect (idle and while dragging), the grid
 * lines, the crop rect border and the handles.
 */
data class CropColors(
    val overlay: Color,
    val overlayActive: Color,
    val gridLines: Color,
    val cropRectangle: Color,
    val handle: Color,
)
