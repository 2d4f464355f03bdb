/*
 * Draws the cat mipmap at 44 by 60 within a row.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mibenia.game.R

@Composable
internal fun RowScope.CatIconContent() {
    val modifier = Modifier
    // loadImage receives the resource id and a size-only modifier.
    loadImage(
        R.mipmap.cat, modifier.width(44.dp).height(60.dp),
    )
}
