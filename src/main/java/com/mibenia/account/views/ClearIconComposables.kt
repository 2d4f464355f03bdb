/*
 * Holds one stored composable lambda that draws the clear icon as a 16 by 16 dp image, loaded by
 * Coil from a mipmap resource.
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
 * Clear icon composable lambda.
 */
object ClearIconComposables {
    /**
     * The object property keeps a single lambda instance that every caller shares.
     */
    val clearIconLambda: @Composable () -> Unit = {
        AsyncImage(
            model = R.mipmap.clear,
            contentDescription = "clearIcon",
            modifier = Modifier.width(16.dp).height(16.dp),
        )
    }

}
