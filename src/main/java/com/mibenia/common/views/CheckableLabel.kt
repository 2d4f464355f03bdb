/*
 * Draws one row holding a label and, when the item is selected, a 24dp selected image after it.
 * The selected label is bold (weight 700) in the selectedText color, and otherwise it uses weight
 * 400 in normalText. The text comes from applying labelProvider to the stored item, which lets
 * each caller turn any item type, including null, into a string. Each instance fixes its item and
 * selected state at construction. It is then invoked with a BoxScope that the body never uses, and
 * it fills whatever box it is drawn in.
 */
package com.mibenia.common.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

internal class CheckableLabel(
    private val labelProvider: @Composable (Any?) -> String,
    private val item: Any?,
    private val selected: Boolean
) {

    @Composable
    operator fun invoke(boxScope: BoxScope) {
        Row(
            modifier = Modifier.Companion.fillMaxSize(),
            verticalAlignment = Alignment.Companion.CenterVertically
        ) {
            // labelProvider is a composable function type, so it runs during composition and may
            // call other composables. The item is passed to it unchanged, null included.
            Text(
                text = labelProvider(item),
                style = if (selected) {
                    TextStyle(
                        color = MaterialTheme.extendedColors.selectedText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(700)
                    )
                } else {
                    TextStyle(
                        color = MaterialTheme.extendedColors.normalText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400)
                    )
                }
            )
            // Unselected rows draw no image and reserve no space for one, so the row then holds
            // only the text.
            if (selected) {
                Image(
                    painter = painterResource(id = R.mipmap.selected),
                    contentDescription = "selected",
                    modifier = Modifier.Companion.size(24.dp)
                )
            }
        }
    }

}
