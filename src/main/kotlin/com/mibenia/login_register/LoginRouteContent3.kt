package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mibenia.common.views.Carousel
import com.mibenia.common.views.EventDispatchAction
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.games.ItemKeySelector
import com.mibenia.login_register.vm.LoginRouteViewModel

/**
 * Draws a full-size background, a 229-high carousel, one of two login layouts and a close box, all
 * inside one outer box.
 */
internal class LoginRouteContent3(
    val viewModel: LoginRouteViewModel,
    val entryPoint: String,
    val transitionSpec: w2_2,
) {

    @Composable
    operator fun invoke() {
        val modifier = Modifier
        // Outer box layout node
        Box(modifier.fillMaxSize()) {
            val background = painterResource(com.mibenia.game.R.mipmap.bg_login)
            val backgroundModifier = modifier.matchParentSize()
            Image(
                background,
                "loginRegisterBackground",
                backgroundModifier,
                contentScale = ContentScale.Crop,
            )
            val viewModel = this@LoginRouteContent3.viewModel
            val imageUrls: List<String> = viewModel.imageUrls
            // The carousel is 229 high, fills the width and is placed at the top centre of the
            // box.
            val carouselModifier = modifier.fillMaxWidth().height(229.dp).align(Alignment.TopCenter)
            // Each callback is created once and reused on later passes.
            val imageAction = remember { ItemKeySelector(21) }
            val imageSecondaryAction = remember { ItemKeySelector(22) }
            Carousel(
                imageUrls,
                carouselModifier,
                false,
                0L,
                0.0f,
                imageAction,
                imageSecondaryAction,
                null,
                // A tap on an image does nothing here.
                { _, _ -> },
            )
            val notLoginForTenDays = viewModel.notLoginForTenDays
            val transition = this@LoginRouteContent3.transitionSpec
            if (notLoginForTenDays) {
                LoginScreens.LoginPanel(viewModel)
            } else {
                LoginScreens.ExpandableLoginCard(viewModel, this@LoginRouteContent3.entryPoint, transition)
            }
            // Only the end padding, 12, is non-zero.
            val closeModifier = modifier.align(Alignment.TopEnd).statusBarsPadding().padding(end = 12.dp)
            // Inner box layout node holding the close button
            Box(closeModifier) {
                // Unlike the callbacks above, the close action is rebuilt whenever transition
                // changes, so it is always built from the current transition.
                val onCloseClick = remember(transition) { EventDispatchAction(transition, 2) }
                ThrottleClickableBox(onClick = { onCloseClick() }) {
                    LoginRegisterSingletons.CloseIconPainter()
                }
            }
        }
    }
}
