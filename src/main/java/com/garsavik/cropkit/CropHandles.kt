package com.garsavik.cropkit

import androidx.compose.ui.geometry.Rect

/**
 * The eight handle rects of the crop rect: 4 corners and 4 edge midpoints. All are empty until
 * the container is measured.
 */
data class CropHandles(
    val topLeft: Rect = Rect.Zero,
    val topRight: Rect = Rect.Zero,
    val bottomLeft: Rect = Rect.Zero,
    val bottomRight: Rect = Rect.Zero,
    val topCenter: Rect = Rect.Zero,
    val bottomCenter: Rect = Rect.Zero,
    val rightCenter: Rect = Rect.Zero,
    val leftCenter: Rect = Rect.Zero,
)
