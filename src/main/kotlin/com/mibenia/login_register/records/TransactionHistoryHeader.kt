/*
 * Draws a full-width, 40dp-tall rounded select box. Its label is a string resource id read from
 * FundsDetailsVM.selectedTransactionHistory on each composition, and a down arrow sits after it.
 * The modifier chain is built in steps: outer inset, size, clip, background, then inner inset. The
 * Row then places the text at the start and the arrow at the end, with both centred vertically.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R
import com.mibenia.login_register.funds_details.FundsDetailsVM

/**
 * Draws the header for the selected transaction history entry: a label from the view model
 * followed by the down_arrow image.
 */
internal class TransactionHistoryHeader(private val viewModel: FundsDetailsVM) {

    /**
     * The BoxScope argument is never read, so the box's own alignment is not used here.
     */
    @Composable
    operator fun invoke(boxScope: BoxScope): Unit {
        val aVar = Modifier
        // The same 12dp goes to the shape and to both paddings, so changing it changes all three
        // together.
        val borderRadius = 12.dp
        // Modifiers apply in order. Padding before fillMaxWidth insets the box 12dp from each side
        // of the parent. Clipping after the height makes the rounded shape cover the whole 40dp
        // box.
        val clippedModifier = aVar.padding(horizontal = borderRadius).fillMaxWidth().height(40.dp)
            .clip(RoundedCornerShape(borderRadius))
        val theme = MaterialTheme
        // The background comes after the clip, so it is drawn inside the rounded corners even with
        // RectangleShape. The second padding moves the label and arrow 12dp in from the box edges.
        val modifierWithPadding = clippedModifier
            .background(theme.getExtendedColors().selectBoxBackground, RectangleShape)
            .padding(horizontal = borderRadius)
        Row(
            modifierWithPadding,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label follows selectedTransactionHistory.value, which case 11 of
            // FundsSelectionHandler replaces.
            val text = stringResource(viewModel.selectedTransactionHistory.value)
            Text(
                text,
                color = theme.getExtendedColors().selectBoxText,
                fontSize = 16.sp,
                fontWeight = FontWeight(700)
            )
            // aVar is a plain Modifier, so the arrow gets only its 20dp size and none of the box
            // styling.
            Image(painterResource(R.mipmap.down_arrow), "down_arrow", aVar.size(20.dp))
        }
    }
}
