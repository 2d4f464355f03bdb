package com.garsavik.cropkit

import android.graphics.Bitmap
import com.garsavik.cropkit.internal.CropImageState

/**
 * What the app holds for one picked image: the options, the colours and the editor state that
 * [ImageCropper] draws and the caller reads the crop from.
 */
class CropController(
    bitmap: Bitmap,
    val cropOptions: CropOptions,
    val cropColors: CropColors,
) {
    internal val cropImageState = CropImageState(
        bitmap,
        cropOptions.cropShape,
        cropOptions.contentScale,
        cropOptions.gridLinesVisibility,
        cropOptions.margin.value,
        cropOptions.minSize.value
    )
}
