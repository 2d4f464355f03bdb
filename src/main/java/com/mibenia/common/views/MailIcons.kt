/*
 * Holds one reusable content lambda that draws a mail image with a small round badge dot over its
 * top end corner. The lambda has BoxScope as its receiver, so it can only be used as the content
 * of a Box-style container, and the dot's align call depends on that scope.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

/**
 * The image is inset by 4dp at the sides and 7dp at the top and bottom before filling the box. The
 * dot is 8dp, moved 3dp down from the top edge, and clipped to a circle before its background is
 * drawn, so its rectangular fill shows as a round badge in the theme badge color.
 */
object MailIcons {
    // Mail icon with a small dot in the top end corner
    val mailIconLambda: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.mipmap.email),
            contentDescription = "mail",
            modifier = Modifier.Companion
                .padding(horizontal = 4.dp, vertical = 7.dp)
                .fillMaxSize()
        )
        Box(
            modifier = Modifier.Companion
                .padding(top = 3.dp)
                .size(8.dp)
                .clip(shape = CircleShape)
                .background(MaterialTheme.extendedColors.badge, RectangleShape)
                .align(Alignment.Companion.TopEnd)
        )
    }
}
