/*
 * Draws R.mipmap.clear through Coil's AsyncImage with the description clearIcon, so the image is
 * loaded asynchronously rather than through painterResource.
 */
package com.mibenia.account.views.security_question

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mibenia.game.R

/**
 * Draws the 16×16 clear icon used as the plain top bar's button content.
 */
internal object ClearIconContent {
    @Composable
    operator fun invoke(box: BoxScope) {
        val icon: Int = R.mipmap.clear
        // Width and height are set separately, both to 16, which gives a square icon.
        AsyncImage(
            icon,
            "clearIcon",
            Modifier.width(16.dp).height(16.dp),
        )
    }
}
