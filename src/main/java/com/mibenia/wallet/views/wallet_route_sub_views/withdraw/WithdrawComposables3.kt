/*
 * Supplies two content blocks for withdraw views as lambdas on a singleton object: a close icon
 * that stretches to fill its enclosing box and a small fixed-size clear icon.
 */
package com.mibenia.wallet.views.wallet_route_sub_views.withdraw

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mibenia.game.R

// Content lambdas for ThrottleClickableBox
object WithdrawComposables3 {
    val closeIconLambda: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.mipmap.dialog_close_not_white),
            contentDescription = "close",
            modifier = Modifier
                .fillMaxSize()
        )
    }


    /**
     * Unlike the close icon, this one loads the drawable through Coil's AsyncImage with the
     * resource id as the model, and it is pinned to 16 by 16dp whatever the box size.
     */
    val clearIconLambda: @Composable BoxScope.() -> Unit = {
        AsyncImage(
            model = R.mipmap.clear,
            contentDescription = "clearIcon",
            modifier = Modifier
                .width(16.dp)
                .height(16.dp)
        )
    }
}
