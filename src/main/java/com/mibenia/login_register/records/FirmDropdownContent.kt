/*
 * Draws the rounded trigger that shows which platform filter is active, reading the current choice
 * straight from the view model. Because it holds the view model and reads its state while
 * composing, the label changes whenever selectedBettingHistoryMethod changes. A null selection
 * means no filter and shows the "all platform types" string instead of a firm name.
 */
package com.mibenia.login_register.records

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.login_register.funds_details.FundsDetailsVM

// Content of the platform filter trigger: selected firm name (or "all platforms") followed by a down arrow.
internal class FirmDropdownContent(
    private val viewModel: FundsDetailsVM
) {

    /**
     * Declared as an operator so a caller can render an instance like a function call, as
     * content().
     */
    @Composable
    operator fun invoke() {
        // A null selection shows the localized "all" label. Otherwise the firm name is shown, or
        // an empty string when the selected entry has no name.
        val text =
            if (viewModel.selectedBettingHistoryMethod == null)
                stringResource(com.mibenia.game.R.string.all_platform_types)
            else viewModel.selectedBettingHistoryMethod?.firmName.orEmpty()

        // The first 12dp padding sits outside the clip and background, giving a margin. The second
        // sits inside them, keeping the text and arrow off the rounded edges.
        Row(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .fillMaxWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.getExtendedColors().filterBackground)
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = text,
                color = MaterialTheme.getExtendedColors().primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight(700)
            )
            // SpaceBetween pushes the arrow to the far right, away from the label.
            Image(
                painter = painterResource(com.mibenia.game.R.mipmap.down_arrow),
                contentDescription = "down_arrow",
                modifier = Modifier.size(20.dp)
            )
        }
    }

}
