/*
 * Holds the nickname screen's clear icon as one stored composable lambda that draws a 16 by 16 dp
 * Coil image of the clear mipmap.
 */
package com.mibenia.account.views

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mibenia.game.R

/**
 * Composable lambdas of the nickname screen: the clear icon.
 */
object NicknameComposables {
    /**
     * Stored as an object property, so every use shares one lambda instance.
     */
    val clearIconLambda: @Composable () -> Unit = {
        AsyncImage(
            model = R.mipmap.clear,
            contentDescription = "clearIcon",
            modifier = Modifier.width(16.dp).height(16.dp),
        )
    }
}
