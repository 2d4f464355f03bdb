package com.mibenia.home

import com.mibenia.common.model.ImageData

class ImageTypeComparator : Comparator<ImageData> {
    // Orders by image type, highest first
    override fun compare(left: ImageData, right: ImageData): Int {
        // Swapping left and right reverses natural order. compareValues ranks null lowest, so
        // nulls come last.
        return compareValues(right.imageType, left.imageType)
    }
}
