/*
 * Draws a checkbox-style row, vertically centred: a checked or unchecked mipmap image chosen by
 * the boolean passed to invoke, then an optional composable label. The label is fixed when the
 * object is built, while the checked state comes with each call.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mibenia.game.R

internal class CheckIcon2(
    private val label: (@Composable () -> Unit)?
) {
    @Composable
    operator fun invoke(checked: Boolean) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(if (checked) R.mipmap.checked else R.mipmap.unchecked),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
            // The 8 dp gap appears only when there is a label, so an unlabelled icon has no
            // trailing space.
            if (label != null) {
                Spacer(Modifier.width(8.dp))
            }
            label?.invoke()
        }
    }
}
