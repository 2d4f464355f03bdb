/*
 * Builds the app's top bar: a full-width row tall enough for a 48dp bar plus extra vertical
 * padding, holding a slide button, the logo and, once authentication state is settled, one of two
 * trailing rows. The login state from FeatureFlags and the collected userInfo flow together decide
 * authReady. authReady gates the trailing content and also keys an effect that asks the
 * ConfigViewModel for money once a logged-in user's info has arrived. Search and login actions go
 * back to the caller through the two callbacks.
 */
package com.mibenia.common.views.common_header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import session.FeatureFlags
import com.mibenia.common.model.ConfigViewModel
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.utils.getVerticalPadding
import com.mibenia.common.views.ConditionalContent
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

/**
 * onSearch reaches both trailing rows, while onLogin goes only to LoginRegisterRow.
 */
@Composable
fun CommonHeader(
    vm: ConfigViewModel,
    onSearch: () -> Unit,
    onLogin: () -> Unit
) {
    // The initial value is null, so a logged-in user counts as not ready until userInfo emits.
    val userInfoState = FeatureFlags.userInfo.collectAsState(initial = null)
    val isLoggedIn = FeatureFlags.isLoggedIn()
    // Ready once the user info has arrived, or right away when nobody is logged in
    val authReady = !isLoggedIn || userInfoState.value != null

    // Keyed on authReady alone, so getMoney runs on first composition if already ready, and again
    // each time authReady turns from false to true for a logged-in user, e.g. userInfo going from
    // null to a value; a change in isLoggedIn while authReady stays true does not relaunch it.
    LaunchedEffect(authReady) {
        if (authReady && isLoggedIn) {
            vm.getMoney()
        }
    }

    // The outer row is getVerticalPadding() taller than the inner 48dp bar, and bottom alignment
    // keeps the bar at its lower edge, so the extra height sits above it in the same background
    // color.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp + getVerticalPadding())
            .background(
                color = MaterialTheme.getExtendedColors().background
            ),
        verticalAlignment = Alignment.Bottom
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(
                    color = MaterialTheme.getExtendedColors().background
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Slide
            ThrottleClickableBox(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(20.dp),
                onClick = { },
                content = SlideIconHolder.content
            )

            // Logo
            Image(
                painter = painterResource(id = R.mipmap.logo),
                contentDescription = "logo",
                modifier = Modifier
                    .padding(start = 8.dp)
                    .width(60.dp)
                    .height(23.dp),
                contentScale = ContentScale.Fit
            )

            // Spacer
            Spacer(modifier = Modifier.weight(1f))

            // While a logged-in user's info is still null, neither trailing row is drawn, so the
            // login row does not appear for a user who is already logged in; the weighted spacer
            // still keeps the slide button and logo at the start.
            if (authReady) {
                ConditionalContent(
                    ifTrue = {
                        BalanceSearchRow(
                            vm = vm,
                            onSearch = onSearch
                        )
                    },
                    ifFalse = {
                        LoginRegisterRow(
                            onLogin = onLogin,
                            onSearch = onSearch
                        )
                    }
                )
            }
        }
    }
}
