/*
 * Holds one shared composable lambda that draws the back-to-top image from mipmap resources; it
 * can only be called inside a composition.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.mibenia.game.R

object BackToTopComposables {
    val backToTopIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.mipmap.back_to_top),
            contentDescription = "backToTop",
        )
    }
}
