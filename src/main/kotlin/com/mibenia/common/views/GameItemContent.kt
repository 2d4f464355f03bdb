package com.mibenia.common.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.mibenia.common.model.Game
import com.mibenia.common.theme.getExtendedColors
import com.mibenia.common.vm.HomeViewModel
import com.mibenia.common.vm.RefreshType
import com.mibenia.game.R

/**
 * Card content drawn into the card's box scope. The collect handler built below captures all four
 * parameters and is rebuilt when any of them changes.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun BoxScope.GameItemContent(
    game: Game,
    userViewModel: RefreshType,
    gameViewModel: HomeViewModel,
    onCollect: w2_2,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AsyncImage(
            model = game.imgGame,
            contentDescription = game.gameName,
            modifier = Modifier.fillMaxWidth().aspectRatio(1.0f).clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop
        )
        // A null name shows as empty text, while the image above receives the raw, possibly
        // null, name.
        val gameName2 = game.gameName ?: ""
        Text(
            text = gameName2,
            modifier = Modifier.padding(horizontal = 8.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = TextStyle(color = MaterialTheme.getExtendedColors().textPrimary, fontSize = 12.sp)
        )
        Spacer(modifier = Modifier.size(1.dp))
    }
    // The spacer is the column's last child. The toggle and the maintenance overlay that follow
    // are emitted into the card's box, not into the column.
    val modifier5 = Modifier.align(Alignment.TopEnd).padding(4.dp).size(20.dp)
    // A null markCollect counts as not collected.
    val isCheck = game.markCollect == true
    // Create and remember the collect toggle handler when inputs changed or nothing is remembered yet
    val collectToggle = remember(gameViewModel, game, userViewModel, onCollect) {
        CallbackLambda(game, userViewModel, gameViewModel, onCollect)
    }
    Checkbox(
        modifier5,
        isCheck,
        collectToggle as (Boolean) -> Unit,
        R.mipmap.collected,
        R.mipmap.uncollected,
        null
    )
    // Only maintain == 1 shows the overlay. Any other value leaves the card without it.
    if (game.maintain == 1) {
        // The blur image fills the whole card and is emitted after the card content. A second
        // column holding the maintenance icon and text follows it.
        Image(
            painter = painterResource(R.mipmap.blur_fg),
            contentDescription = "blur_bg",
            modifier = Modifier.fillMaxSize().alpha(0.9f),
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.mipmap.maintenance),
                contentDescription = "maintenance",
                modifier = Modifier.size(48.dp)
            )
            Text(
                text = stringResource(R.string.under_maintenance),
                color = MaterialTheme.getExtendedColors().textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        }
    }
}
