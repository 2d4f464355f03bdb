/*
 * Holds reusable button-label lambdas with a BoxScope receiver, to be passed as the content of a
 * box-shaped button. Each one takes its text from a string resource and its color from
 * MaterialTheme.getExtendedColors(), so it must run inside a composition under that theme.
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
import com.mibenia.game.R

object ActionButtonComposables {

    /**
     * Wraps the label in its own full-size Box, so the text is centered in whatever box runs this
     * lambda, whatever that box's own alignment is.
     */
    val confirmText: @Composable BoxScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.confirm),
                style = TextStyle(
                    color = MaterialTheme.getExtendedColors().buttonText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                ),
            )

        }
    }


    /**
     * Unlike confirmText, this places the Text straight into the caller's BoxScope with no
     * centering Box, so its position follows the enclosing box's content alignment. It uses the
     * primaryText color instead of buttonText.
     */
    val depositText: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(R.string.deposit),
            style = TextStyle(
                fontWeight = FontWeight(700),
                color = MaterialTheme.getExtendedColors().primaryText,
                fontSize = 16.sp,
            ),
        )
    }

}
