/*
 * Draws the refresh mipmap filling its Box, turned about Z by the degrees held in rotationState.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import com.mibenia.game.R

@Composable
internal fun BoxScope.RotatingRefreshIcon(
    rotationState: State<Float>
) {
    // Reading rotationState.value here in composition recomposes the image on every change of the
    // angle.
    Image(
        painter = painterResource(R.mipmap.refresh),
        contentDescription = "rotating image",
        modifier = Modifier.fillMaxSize().graphicsLayer(rotationZ = rotationState.value),
    )
}
