/*
 * Draws one row of a game ranking: a leading medal icon or rank number, the game's image and name,
 * and a play button at the far end. The zero-based rank picks both the leading marker and the row
 * background, so ranks 0, 1 and 2 each get their own icon and color while later ranks share one
 * color and show a number. Tapping the play button calls onGoToPlayGame.
 */
package com.mibenia.common.views

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.mibenia.common.model.Game
import com.mibenia.common.theme.extendedColors
import com.mibenia.game.R

@Composable
fun RankItem(
    game: Game,
    rank: Int,
    animationSpec: w2_2,
    onGoToPlayGame: () -> Unit,
) {
    // The first three ranks use an icon, the rest show the rank number
    val rankIcon = if (rank != 0) {
        if (rank == 1) {
            R.mipmap.rank2
        } else if (rank == 2) {
            R.mipmap.rank3
        } else {
            // Past the icon ranks this Int is not a resource id but the one-based number shown as
            // text, e.g. rank 5 yields 6.
            rank + 1
        }
    } else {
        R.mipmap.rank1
    }
    // Background follows the same zero-based split: 0, 1 and 2 each get a dedicated color,
    // everything else the shared rankBackground.
    val color = if (rank != 0) {
        if (rank == 1) {
            MaterialTheme.extendedColors.rank2Background
        } else if (rank == 2) {
            MaterialTheme.extendedColors.rank3Background
        } else {
            MaterialTheme.extendedColors.rankBackground
        }
    } else {
        MaterialTheme.extendedColors.rank1Background
    }
    // Clipping comes before the background, so the color fills only the 12dp rounded shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(color, RectangleShape),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Same cut-off as above: ranks 0 to 2 pass the mipmap id to AsyncImage as its model.
        if (rank < 3) {
            AsyncImage(
                model = rankIcon,
                contentDescription = rank.toString(),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .size(32.dp)
            )
        } else {
            // Same start padding and 32dp width as the icon, centered, so numbers line up with the
            // icons of the top rows.
            Text(
                text = rankIcon.toString(),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .width(32.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = MaterialTheme.extendedColors.rankText,
                    fontSize = 16.sp
                )
            )
        }
        AsyncImage(
            model = game.imgGame,
            contentDescription = game.imgGame,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(44.dp)
                .clip(RoundedCornerShape(8.dp))
        )
        Text(
            text = game.gameName.toString(),
            modifier = Modifier.padding(start = 8.dp),
            style = TextStyle(
                color = MaterialTheme.extendedColors.titleText,
                fontSize = 16.sp,
                fontWeight = FontWeight(600)
            )
        )
        // Takes all leftover width, pushing the play button to the row's end.
        Spacer(Modifier.weight(1f))
        // Border and clip share the 80dp rounded shape; the button's content is the shared
        // play-now lambda.
        ThrottleClickableBox(
            modifier = Modifier
                .padding(end = 8.dp)
                .width(71.dp)
                .height(28.dp)
                .border(1.dp, MaterialTheme.extendedColors.buttonBorder, RoundedCornerShape(80.dp))
                .clip(RoundedCornerShape(80.dp)),
            onClick = { onGoToPlayGame() },
            content = PlayNowComposables.playNowLambda,
        )
    }
}
