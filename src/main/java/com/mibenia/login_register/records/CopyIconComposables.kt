/*
 * Supplies a reusable icon slot: copyIcon is a composable lambda with a Box receiver that draws
 * the copy_yellow mipmap as a fixed 20 dp square.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.mibenia.game.R

object CopyIconComposables {
    /**
     * The BoxScope receiver means this lambda can only be invoked as content of a Box.
     */
    val copyIcon: @Composable BoxScope.() -> Unit = {
        val painter = painterResource(R.mipmap.copy_yellow)
        val modifier: Modifier.Companion = Modifier.Companion
        Image(
            painter = painter,
            contentDescription = "copy_yellow",
            modifier = modifier.size(20.dp)
        )
    }
}
