/*
 * Supplies logo lambdas that fill their enclosing box with a mipmap image.
 */
package com.mibenia.login_register.dialog_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.mibenia.game.R

object LogoComposables {
    /**
     * fillMaxSize with ContentScale.Fit makes the image take its bounds from the calling box while
     * keeping its aspect ratio, so the caller's box sets the logo's size.
     */
    val loginLogo: @Composable BoxScope.() -> Unit = {
        val resource = painterResource(R.mipmap.login)
        Image(resource, "login", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
    }


    /**
     * Uses the same sizing as loginLogo, but with the play_for_fun image.
     */
    val playForFunLogo: @Composable BoxScope.() -> Unit = {
        val resource = painterResource(R.mipmap.play_for_fun)

        Image(resource, "playForFun", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
    }

}
