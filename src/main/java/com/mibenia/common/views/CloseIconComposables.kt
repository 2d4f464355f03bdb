/*
 * Holds one shared close-icon slot: a 24dp dialog_close mipmap image.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mibenia.game.R

internal object CloseIconComposables {
    /**
     * It is typed as a BoxScope lambda so it can be passed straight in as a box's content, as
     * ItemSelectorDialog does with ThrottleClickableBox.
     */
    val closeIconContent: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(
                id = R.mipmap.dialog_close
            ),
            contentDescription = "dialog_close",
            modifier = Modifier.size(24.dp)
        )
    }
}
