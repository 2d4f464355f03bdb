/*
 * Provides the centered confirm label that LoginFailedContent passes as its confirm button's
 * content.
 */
package com.mibenia.login_register.dialog_views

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

object ConfirmButtonComposables {
    /**
     * Same layout and style as ActionButtonComposables.confirmText: a full-size Box centers bold
     * 16sp confirm text inside the calling box, colored with the theme's buttonText. R is written
     * out in full because this file does not import it.
     */
    val confirmButton: @Composable BoxScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(com.mibenia.game.R.string.confirm),
                style = TextStyle(
                    color = MaterialTheme.getExtendedColors().buttonText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                ),
            )

        }
    }

}
