/*
 * Chooses between the main app and a loading screen based on whether configuration data has
 * arrived. The state is read during composition, so setting it to non-null recomposes this and
 * swaps the splash for AppContent.
 */
package com.mibenia.game

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.mibenia.common.model.ConfigData
import com.mibenia.common.theme.appColors
import com.mibenia.common.views.loadImage

/**
 * 启动闪屏内容组件。
 */
internal class SplashContent(
    private val activity: MainActivity,
    private val configState: State<ConfigData?>
) {

    @Composable
    fun invoke() {
        // AppContent receives the activity's view model and event bus, and its feature map values
        // as a list in the map's iteration order.
        if (configState.value != null) {
            AppContent(
                activity.configViewModel,
                activity.features.values.toList(),
                activity.uiEventBus
            )
        } else {
            // The box fills the screen with the theme background, which shows around the image
            // wherever it does not cover the screen.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.appColors.background)
            ) {
                val bgPainter = painterResource(R.mipmap.bg)
                // ContentScale.Inside only scales the image down to fit, never up, and keeps the
                // aspect ratio.
                Image(
                    painter = bgPainter,
                    contentDescription = "bg",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Inside
                )
                // Centred on screen, with 40dp between the loading image and the logo.
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    verticalArrangement = Arrangement.spacedBy(40.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    loadImage(R.drawable.loading)
                    val imagePainter = painterResource(R.mipmap.loading_logo)
                    // The logo is given a fixed size of 130 by 80 dp, whatever the size of its
                    // source image.
                    Image(
                        painter = imagePainter,
                        contentDescription = "loading_logo",
                        modifier = Modifier.size(130.dp, 80.dp)
                    )
                }
            }
        }
    }
}
