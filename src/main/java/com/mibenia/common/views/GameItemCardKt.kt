/*
 * Draws one game card, either at a fixed size or at full width with a fixed aspect ratio. The card
 * is clipped to rounded corners and filled with the theme card colour. It is wrapped in a
 * throttled clickable box that is disabled while the game's maintain flag is 1. The click handler
 * is built from the view model and the game, and the card body receives the collect callback.
 */
package com.mibenia.common.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mibenia.common.model.Game
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.vm.HomeViewModel
import com.mibenia.common.vm.RefreshType

@JvmName("GameCard")
@Composable
fun GameCard(item: Game, vm: HomeViewModel, collectType: RefreshType, onAction: w2_2, width: Dp, height: Dp) {
    // The card is disabled only when maintain equals 1. For example, null or 0 leaves it enabled,
    // and 1 disables it.
    val enabled =  item.maintain == null || item.maintain != 1
    // Negative width and height mean a full-width card with a fixed aspect ratio
    val cardModifier: Modifier = if (width < 0.dp && height < 0.dp) {
        // The aspect ratio is width divided by height, so a 300dp-wide card becomes about 368.5dp
        // tall.
        Modifier.fillMaxWidth().aspectRatio(0.814f)
    } else {
        Modifier.size(width, height)
    }.clip(RoundedCornerShape(12.dp)).background(MaterialTheme.getExtendedColors().cardBackground)
   ThrottleClickableBox(modifier = cardModifier, enabled = enabled, onClick = MultiActionHandler(2, vm, item)) {
       GameItemContent(game = item, userViewModel = collectType, gameViewModel = vm, onCollect = onAction)
    }
}
