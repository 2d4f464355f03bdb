/*
 * Two ThrottleClickableBox wrappers that draw a checked or unchecked image under optional extra
 * content.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.mibenia.game.R

@Composable
fun Checkbox(
    modifier: Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    w: Int,
    h: Int,
    clickable: (@Composable () -> Unit)? = null
) {
    ThrottleClickableBox(
        modifier = modifier,
        onClick = { onCheckedChange.invoke(!checked) },
    ) {
        // w and h are drawable ids: w is shown when checked and h when unchecked.
        Image(painter = painterResource(if (checked) w else h), contentDescription = null)
        clickable?.invoke()
    }
}

@Composable
fun CheckboxButton(
    modifier: Modifier,
    checked: Boolean,
    onClick: () -> Unit,
    content: (@Composable () -> Unit)?,
) {
    ThrottleClickableBox(
        modifier = modifier,
        onClick = onClick,
    ) {
        Image(
            painter = painterResource(if (checked) R.mipmap.checked else R.mipmap.unchecked),
            contentDescription = null,
        )
        content?.invoke()
    }
}
