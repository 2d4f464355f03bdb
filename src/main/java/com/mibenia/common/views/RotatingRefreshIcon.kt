package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.h5_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import com.mibenia.game.R

@Composable
private fun BoxScope.RotatingRefreshIcon(
    rotationState: State<Float>
) {
    Image(
        painter = painterResource(R.mipmap.refresh),
        contentDescription = "rotating image",
        modifier = Modifier.then(h5_2.c).graphicsLayer(rotationZ = rotationState.value),
    )
}
