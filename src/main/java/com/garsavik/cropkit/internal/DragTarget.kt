/*
 * Says what a drag acts on: a handle resizes the crop rect, Move shifts it, None ignores the drag.
 */
package com.garsavik.cropkit.internal

internal sealed interface DragTarget {
    data class Handle(val handle: DragHandle) : DragTarget
    data object Move : DragTarget
    data object None : DragTarget
}
