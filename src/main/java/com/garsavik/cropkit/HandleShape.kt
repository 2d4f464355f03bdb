package com.garsavik.cropkit

/**
 * How the crop handles are drawn.
 */
enum class HandleShape {
    CIRCLE,
    SQUARE,
}
