/*
 * Sorts images by imageType in descending order by swapping compareValues arguments.
 */
package com.mibenia.games

import com.mibenia.common.model.ImageData
import java.util.Comparator

class ImageTypeComparator : Comparator<ImageData> {
    override fun compare(a: ImageData, b: ImageData): Int {
        return compareValues(b.imageType, a.imageType)
    }
}
