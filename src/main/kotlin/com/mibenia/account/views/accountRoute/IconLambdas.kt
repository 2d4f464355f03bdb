package com.mibenia.account.views.accountRoute

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Icon contents for copy, camera and setting, each a single shared instance.
 */
object IconLambdas {

    @JvmField
    val copyIconLambda: @Composable BoxScope.() -> Unit = {
        // No modifier is passed, so the icon keeps its intrinsic size.
        Image(
            painterResource(com.mibenia.game.R.mipmap.copy),
            "copy",
        )
    }

    @JvmField
    val cameraIconLambda: @Composable BoxScope.() -> Unit = {
        // A 16 badge pinned to the corner of the box it is drawn in.
        Image(
            painterResource(com.mibenia.game.R.mipmap.cammera),
            "camera",
            Modifier
                .size(16.dp)
                .align(Alignment.BottomEnd),
        )
    }

    @JvmField
    val settingIconLambda: @Composable BoxScope.() -> Unit = {
        // The icon fills the box, so its size is set by the caller's modifier alone.
        Image(
            painterResource(com.mibenia.game.R.mipmap.setting),
            "setting",
            Modifier.fillMaxSize(),
        )
    }
}
