/*
 * Supplies one reusable BoxScope composable lambda that draws the back mipmap at 28dp, padded 12dp
 * on both sides, with "back" as its content description.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mibenia.game.R

object BackIconHolder {
    /**
     * Created once with the object, so every caller shares this same lambda.
     */
    val backIconLambda: @Composable BoxScope.() -> Unit = {
        Image(
            painterResource(R.mipmap.back),
            "back",
            Modifier
                .padding(start = 12.dp, end = 12.dp)
                .size(28.dp)
        )
    }
}
