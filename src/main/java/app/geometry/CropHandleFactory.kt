/*
 * Builds the square handle regions for a crop box. Each handle has side 2 * handlePx and is
 * centred on a corner or an edge midpoint of imageBounds, so half of it lies outside the box and
 * half inside. A handle's centre comes from a corner point of the Rect, shifted by half the width
 * or height for the midpoints. Subtracting halfSize then turns that centre into the square's
 * top-left origin.
 */
package app.geometry

import com.garsavik.cropkit.CropHandles
import androidx.compose.ui.geometry.Offset as Point
import androidx.compose.ui.geometry.Rect

/** Constructs the eight handle rects (4 corners + 4 edge midpoints)
 *  for [imageBounds] at the given [handlePx] half-side length. */
object CropHandleFactory {
    fun createCropHandles(
        imageBounds: Rect,
        handlePx: Float,
    ): CropHandles {
        // The side is doubled because handlePx is half the side. For example, handlePx 10 gives
        // 20-pixel squares.
        val handleSize = handlePx * 2
        val halfSize = Point(handlePx, handlePx)

        // Subtracting halfSize centres the square on the corner. With bounds (0,0,100,50) and
        // handlePx 10, topLeft becomes (-10,-10,10,10).
        val topLeftOrigin = imageBounds.topLeft - halfSize
        val topLeft = Rect(
            topLeftOrigin.x, topLeftOrigin.y,
            topLeftOrigin.x + handleSize, topLeftOrigin.y + handleSize,
        )
        val topRightOrigin = imageBounds.topRight - halfSize
        val topRight = Rect(
            topRightOrigin.x, topRightOrigin.y,
            topRightOrigin.x + handleSize, topRightOrigin.y + handleSize,
        )
        val bottomLeftOrigin = imageBounds.bottomLeft - halfSize
        val bottomLeft = Rect(
            bottomLeftOrigin.x, bottomLeftOrigin.y,
            bottomLeftOrigin.x + handleSize, bottomLeftOrigin.y + handleSize,
        )
        val bottomRightOrigin = imageBounds.bottomRight - halfSize
        val bottomRight = Rect(
            bottomRightOrigin.x, bottomRightOrigin.y,
            bottomRightOrigin.x + handleSize, bottomRightOrigin.y + handleSize,
        )

        val halfWidth = (imageBounds.right - imageBounds.left) / 2
        val halfHeight = (imageBounds.bottom - imageBounds.top) / 2

        // A midpoint is a corner offset by half the width. For bounds (0,0,100,50), halfWidth is
        // 50, so topCenter is (40,-10,60,10).
        val topCenterOrigin = imageBounds.topLeft + Point(halfWidth, 0f) - halfSize
        val topCenter = Rect(
            topCenterOrigin.x, topCenterOrigin.y,
            topCenterOrigin.x + handleSize, topCenterOrigin.y + handleSize,
        )
        val bottomCenterOrigin = imageBounds.bottomLeft + Point(halfWidth, 0f) - halfSize
        val bottomCenter = Rect(
            bottomCenterOrigin.x, bottomCenterOrigin.y,
            bottomCenterOrigin.x + handleSize, bottomCenterOrigin.y + handleSize,
        )
        val leftCenterOrigin = imageBounds.topLeft + Point(0f, halfHeight) - halfSize
        val leftCenter = Rect(
            leftCenterOrigin.x, leftCenterOrigin.y,
            leftCenterOrigin.x + handleSize, leftCenterOrigin.y + handleSize,
        )
        val rightCenterOrigin = imageBounds.topRight + Point(0f, halfHeight) - halfSize
        val rightCenter = Rect(
            rightCenterOrigin.x, rightCenterOrigin.y,
            rightCenterOrigin.x + handleSize, rightCenterOrigin.y + handleSize,
        )

        // The arguments are positional. This order, with rightCenter before leftCenter, must line
        // up with the parameter order of the CropHandles constructor.
        return CropHandles(
            topLeft,
            topRight,
            bottomLeft,
            bottomRight,
            topCenter,
            bottomCenter,
            rightCenter,
            leftCenter,
        )
    }
}
