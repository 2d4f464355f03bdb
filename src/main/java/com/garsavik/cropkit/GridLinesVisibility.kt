package com.garsavik.cropkit

/**
 * When the rule-of-thirds grid is drawn inside the crop rect.
 */
enum class GridLinesVisibility {
    ALWAYS,
    ON_TOUCH,
    NEVER,
}
