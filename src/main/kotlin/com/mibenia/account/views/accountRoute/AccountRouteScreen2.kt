/*
 * Lays out two equal-width card buttons for the account route and builds each one with a shared
 * button helper. AccountRouteContent keeps one remembered navigation action per button, keyed on
 * onNavigate. ActionButton wraps that action in a remembered delegate and draws a remembered
 * label-and-icon body inside ThrottleClickableBox.
 */
package com.mibenia.account.views.accountRoute

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mibenia.account.vm.AccountRouteVM
import com.mibenia.common.theme.appColors
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.game.R

@Composable
fun AccountRouteContent(onNavigate: w2_2, vm: AccountRouteVM) {
    // 12 on start, top and end; the bottom keeps its default.
    Row(
        modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp),
    ) {
        // The remembered actions are rebuilt only when the navigator changed
        val fundsClick = remember(onNavigate) { AccountRouteNavigationAction(onNavigate, 0) }
        // Both buttons take weight 1, so they split the leftover width equally: with 336 inside
        // the padding, the 8 spacer leaves 328, so each button gets 164.
        ActionButton(stringResource(R.string.funds_details), R.mipmap.fund_details, Modifier.weight(1f), fundsClick)
        Spacer(Modifier.width(8.dp))
        val historyClick = remember(onNavigate) { AccountRouteNavigationAction(onNavigate, 1) }
        ActionButton(stringResource(R.string.bet_history), R.mipmap.bet_history, Modifier.weight(1f), historyClick)
    }
}

@Composable
fun ActionButton(label: String, iconRes: Int, modifier: Modifier, onClick: Function0<*>) {
    // The caller's modifier comes first, so its weight is kept; clip runs before background, so
    // the rectangle fill is cut to the 8 rounded corners.
    val background = modifier
        .width(180.dp)
        .height(48.dp)
        .clip(RoundedCornerShape(8.dp))
        .background(MaterialTheme.appColors.cardBackground, RectangleShape)

    // Keyed on onClick, so the same wrapper survives recomposition until the caller passes a
    // different action.
    val throttledClick = remember(onClick) { DelegatingAction(onClick, 1) }

    // Rebuilt only when the text or the icon changes; otherwise the same row object is reused.
    val content = remember(label, iconRes) { LabelIconRow(label, iconRes) }
    ThrottleClickableBox(
        background,
        onClick = { throttledClick.invoke() },
    ) {
        content(this)
    }
}
