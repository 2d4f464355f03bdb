package com.garsavik.cropkit.internal

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import com.garsavik.cropkit.CropHandles

/**
 * What the cropper shows: the bitmap scaled to the displayed size, the crop rect and the image
 * rect in container coordinates, the handles and the container size.
 */
internal data class CropUiState(
    val sourceBitmap: Bitmap,
    val imageBitmap: ImageBitmap?,
    val cropRect: Rect,
    val imageRect: Rect,
    val cropHandlesState: CropHandles,
    val containerSize: Size,
    val isDragging: Boolean,
    val isGridVisible: Boolean,
    val aspectRatio: Float
)
