package com.mibenia.common.views

/**
 * Whether an option or firm tile shows text or an image.
 */
enum class OptionType {
    TextType,
    ImageType
}
