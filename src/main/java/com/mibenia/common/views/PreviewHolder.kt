/*
 * Holds a composable lambda that ignores its Modifier and passes R.mipmap.cat to loadImage.
 */
package com.mibenia.common.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mibenia.game.R

object PreviewHolder {
    val catImagePreview: @Composable (Modifier) -> Unit = { _ ->
        loadImage(R.mipmap.cat)
    }
}
