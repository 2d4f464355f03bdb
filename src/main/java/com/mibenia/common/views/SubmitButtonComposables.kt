/*
 * Provides shared box-scoped content for submit buttons: the localized "submit" label in bold,
 * 16sp, in the theme button text colour, centred in the whole button area.
 */
package com.mibenia.common.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.game.R

object SubmitButtonComposables {

    /**
     * The lambda has the BoxScope receiver type, so it fits box-scoped content slots such as those
     * in ClickableBoxContentWrapper.
     */
    val submitButtonContent: (@Composable BoxScope.() -> Unit) = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                text = stringResource(R.string.submit),
                style = TextStyle(
                    color = MaterialTheme.getExtendedColors().buttonText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
        }
    }
}
