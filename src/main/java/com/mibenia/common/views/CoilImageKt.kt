/*
 * Renders a drawable resource, given by id, through Coil's AsyncImage, using an image loader that
 * has an animated-image decoder registered.
 */
package com.mibenia.common.views

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

@Composable
fun loadImage(
    resId: Int,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The loader is remembered with no keys, so it is built once when this call enters the
    // composition and is not rebuilt when the composition updates.
    val imageLoader = remember {
        ImageLoader.Builder(context)
            .components {
                // Animated image decoding: ImageDecoder on API 28+, GifDecoder below
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()
    }
    // A null contentDescription marks the image as decorative for accessibility.
    AsyncImage(
        model = resId,
        contentDescription = null,
        imageLoader = imageLoader,
        modifier = modifier
    )
}
