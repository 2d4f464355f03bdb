/*
 * Draws a fixed 328×206 dp card for choosing how to continue: a cropped background image fills the
 * card, and a row along its bottom holds two image buttons that forward taps to the caller's
 * onLogin and onPlayForFun callbacks. The composable keeps no state of its own apart from the
 * remembered click wrappers, so the caller decides what each tap does.
 */
package com.mibenia.login_register.dialog_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

@Composable
fun showLoginOptions(
    onLogin: () -> Unit,
    onPlayForFun: () -> Unit
) {
    // The fixed size sets the bounds that the cropped background fills and that the button row
    // aligns against.
    Box(
        modifier = Modifier
            .width(328.dp)
            .height(206.dp)
    ) {
        Image(
            painter = painterResource(id = R.mipmap.try_games_bg),
            contentDescription = "tryGamesBg",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // The row is pinned to the bottom edge, and SpaceBetween pushes the two 120 dp buttons
        // against the 14 dp side insets, leaving 328 − 28 − 240 = 60 dp between them.
        Row(
            modifier = Modifier
                .padding(start = 14.dp, end = 14.dp, bottom = 22.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The wrapper lambda is remembered with onLogin as its key, so the same instance is
            // reused across recompositions until the caller passes a different callback.
            ThrottleClickableBox(
                modifier = Modifier
                    .width(120.dp)
                    .height(36.dp),
                onClick = remember(onLogin) { { onLogin() } }
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.login_logo),
                    contentDescription = "loginLogo"
                )
            }

            // Same keying as the login button, here on onPlayForFun.
            ThrottleClickableBox(
                modifier = Modifier
                    .width(120.dp)
                    .height(36.dp),
                onClick = remember(onPlayForFun) { { onPlayForFun() } }
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.play_for_fun_logo),
                    contentDescription = "playForFunLogo"
                )
            }
        }
    }
}
