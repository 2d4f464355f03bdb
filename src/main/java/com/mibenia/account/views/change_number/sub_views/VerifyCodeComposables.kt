/*
 * Holds small icon lambdas for the code verification screen, each drawing one bundled mipmap at a
 * fixed size: 28 dp for the telephone and get-verify icons, and 16 dp for the clear icon. None
 * takes a receiver or parameters, so each can be passed to any slot that expects a plain
 * composable.
 */
package com.mibenia.account.views.change_number.sub_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.mibenia.game.R

internal object VerifyCodeComposables {

    internal val telephoneIconComposable: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.mipmap.telephone),
            contentDescription = "verifyCode",
            modifier = Modifier.size(28.dp),
        )
    }

    /**
     * Loads the clear icon through Coil's AsyncImage, so it can appear only after an asynchronous
     * load. clearIconPainterComposable draws the same resource at the same 16 dp synchronously via
     * painterResource.
     */
    internal val clearIconCoilComposable: @Composable () -> Unit = {
        AsyncImage(
            model = R.mipmap.clear,
            contentDescription = "clearIcon",
            modifier = Modifier
                .width(16.dp)
                .height(16.dp)
        )
    }

    internal val getVerifyIconComposable: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.mipmap.get_verify),
            contentDescription = "verifyCode",
            modifier = Modifier.size(28.dp),
        )
    }

    internal val clearIconPainterComposable: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.mipmap.clear),
            contentDescription = "clearIcon",
            modifier = Modifier
                .size(16.dp),
        )
    }
}
