/*
 * Renders the security question picker content from selectedSafeQuestion. With no selection it
 * shows the please_select prompt in hint style, and with a selection it shows the question's name
 * in bold primary text. The row fills the box and places the text and the down arrow at opposite
 * ends. The view model is only read here, and clicks are handled by whatever box hosts this
 * content.
 */
package com.mibenia.account.views.security_question

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.mibenia.account.vm.SecurityQuestionVM
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

/**
 * Picker box content: a row with the chosen question or a prompt, then a down arrow.
 */
internal class SafeQuestionSelector(
    private val viewModel: SecurityQuestionVM,
) {
    @Composable
    operator fun invoke(box: BoxScope) {
        // fillMaxSize with SpaceBetween pushes the text to the start edge and the arrow to the end
        // edge, both centred vertically.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val questionDesc = if (viewModel.selectedSafeQuestion == null) {
                stringResource(R.string.please_select)
            } else {
                // The property is read a second time here, so the safe call and the empty-string
                // fallback cover it being null at that second read.
                viewModel.selectedSafeQuestion?.name ?: ""
            }

            // The prompt is regular hint text; a chosen question is bold primary text.
            val style = if (viewModel.selectedSafeQuestion == null) {
                TextStyle(color = MaterialTheme.getExtendedColors().hintText, fontSize = 14.sp)
            } else {
                TextStyle(
                    color = MaterialTheme.getExtendedColors().primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(700),
                )
            }

            // The same 12 serves as start padding on the text and end padding on the arrow, so
            // both sit at an equal distance from the box edges.
            val padding = 12.dp
            Text(
                questionDesc,
                Modifier.padding(start = padding),
                style = style,
            )
            // Size 36 is applied before the end padding of 12, so the element takes up 36 by 36
            // and the image is drawn in the inner 24 wide by 36 high area.
            Image(
                painterResource(R.mipmap.down_arrow),
                "down",
                Modifier
                    .size(36.dp)
                    .padding(end = padding),
            )
        }
    }
}
