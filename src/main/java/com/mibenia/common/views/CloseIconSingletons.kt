/*
 * Holds one shared composable lambda that draws the dialog close image at 24 dp with 12 dp end
 * padding, meant as content inside a caller's Box.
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

object CloseIconSingletons {
    /**
     * As a val in an object, this is a single lambda instance, so every caller passes the same
     * reference.
     */
    val closeIconLambda: @Composable BoxScope.() -> Unit = {
        Image(
            painter =
                painterResource(
                    R.mipmap.dialog_close,
                ),
            contentDescription = "close",
            modifier =
                Modifier
                    .padding(end = 12.dp)
                    .size(24.dp),
        )
    }
}
