package com.garsavik.cropkit

/**
 * Shape of the crop rect: any ratio, a fixed width / height ratio, or the image's own ratio.
 */
sealed interface CropShape {
    data object Free : CropShape
    data class FixedRatio(val ratio: Float) : CropShape
    data object Original : CropShape
}
