/*
 * Draws a full-screen loading page in layers. The bottom layer is the theme's loading background
 * colour. Over it is the bg image, scaled with ContentScale.Inside, so it shrinks to fit but is
 * never enlarged. On top is a centred column with the loading drawable above the logo, 40 dp
 * apart.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

@Composable
fun showLoading() {
    // Box children are drawn in order, so the image covers the colour and the column covers the
    // image.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.extendedColors.loadingBackground)
    ) {
        // 背景图（占满全屏）
        Image(
            painter = painterResource(R.mipmap.bg),
            contentDescription = "bg",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Inside
        )
        // 居中的内容区域
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // As the first child of the column, it sits above the logo.
            loadImage(R.drawable.loading)
            // Loading Logo
            Image(
                painter = painterResource(R.mipmap.loading_logo),
                contentDescription = "loading_logo",
                modifier = Modifier.size(130.dp, 80.dp)
            )
        }
    }
}
