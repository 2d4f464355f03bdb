package com.mibenia.common.views

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

@Composable
fun CopyrightText() {
    Text(
        text = buildAnnotatedString {
            append( stringResource(R.string.copyright1))
            // Only the text appended inside this block gets the highlight colour; the first and
            // third parts take the colour set in the outer TextStyle.
            withStyle(style = SpanStyle(color = MaterialTheme.getExtendedColors().highlightText)) {
                append(stringResource(R.string.copyright2))
            }
            append(stringResource(R.string.copyright3))
        },
        style = TextStyle(
            color = MaterialTheme.getExtendedColors().secondaryText,
            fontSize = 12.sp,
        )
    )
}
