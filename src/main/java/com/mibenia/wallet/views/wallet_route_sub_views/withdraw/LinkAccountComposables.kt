/*
 * Holds three reusable content blocks for the withdraw account-linking views: a close icon, a
 * delete icon and an "add account" row. Each is a lambda with a BoxScope receiver stored as a
 * property of a singleton object, so every caller gets the same lambda instance instead of a new
 * one on each use.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

// Content lambdas for ThrottleClickableBox
object LinkAccountComposables {
    /**
     * fillMaxSize makes the icon take whatever size the enclosing box is given, so the caller's
     * modifier decides how large the close button draws.
     */
    val closeIconLambda: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.mipmap.dialog_close_not_white),
            contentDescription = "close",
            modifier = Modifier
                .fillMaxSize()
        )
    }

    /**
     * Unlike the close icon, this one is fixed at 32dp whatever size the surrounding box has.
     */
    val deleteIconLambda: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.mipmap.delete_with_gb),
            contentDescription = "delete",
            modifier = Modifier
                .size(32.dp)
        )
    }

    /**
     * The plain Modifier lets the row wrap its content, so its width is the 24dp icon plus the 8dp
     * gap plus the width of the text, and the icon and text are centered vertically against each
     * other.
     */
    val addAccountLambda: @Composable BoxScope.() -> Unit = {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.mipmap.add),
                contentDescription = "add",
                modifier = Modifier.size(24.dp)
            )
            Spacer(
                modifier = Modifier
                    .width(8.dp)
            )
            Text(
                text = stringResource(R.string.link_a_new_account),
                fontSize = 14.sp,
                color = MaterialTheme.extendedColors.contentForeground
            )
        }
    }
}
