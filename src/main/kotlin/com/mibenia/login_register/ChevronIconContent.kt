/*
 * Draws the chevron image inside a box, turned by an angle read from a shared State.
 */
package com.mibenia.login_register

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal class ChevronIconContent(val rotation: State<Float>) {
    /**
     * rotation.value is read during composition, so each change to the state recomposes the icon
     * with the new angle.
     */
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // The chevron is drawn 20 by 20, rotated by the current rotation value.
        val chevron = painterResource(com.mibenia.game.R.mipmap.triangle)
        // One size value sets both width and height, so changing it keeps the icon square.
        val size = 20.dp
        Image(
            chevron,
            "chevronIcon",
            Modifier.width(size).height(size).rotate((rotation.value as Number).toFloat()),
        )
    }
}
