package com.garsavik.cropkit.internal

/**
 * One of the eight handles of the crop rect.
 */
internal enum class DragHandle {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight,
    TopCenter,
    BottomCenter,
    RightCenter,
    LeftCenter,
}
