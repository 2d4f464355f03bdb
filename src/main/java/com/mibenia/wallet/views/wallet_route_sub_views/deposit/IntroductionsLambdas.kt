/*
 * Provides the icon for the deposit introductions entry as BoxScope content, so it must be placed
 * inside a Box.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.deposit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.mibenia.game.R

// UI部分 -> 充值须知
internal object IntroductionsLambdas {
    /**
     * ContentScale.Inside keeps the image at its own size while it fits the Box. If the Box is
     * smaller, it scales the image down without cropping.
     */
    @JvmField
    val introductionsIcon: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.mipmap.item_introductions),
            contentDescription = "introductions",
            contentScale = ContentScale.Inside,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
