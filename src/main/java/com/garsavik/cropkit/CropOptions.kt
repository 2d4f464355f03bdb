package com.garsavik.cropkit

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

/**
 * Settings of the cropper. [margin] is the half side of a handle, [minSize] the smallest side of
 * the crop rect.
 */
data class CropOptions(
    val cropShape: CropShape,
    val contentScale: ContentScale,
    val gridLinesVisibility: GridLinesVisibility,
    val handleShape: HandleShape,
    val margin: Dp,
    val minSize: Dp,
)
