/*
 * Lays out the search result block. A header row reads found, a count, then games, with a view-all
 * pill pushed to its right edge, and a horizontal strip of game cards sits below it. The count and
 * the strip read the same LazyPagingItems, so the number shown is whatever itemCount the pager
 * currently reports and changes as pages load. The view model is shared by the view-all action and
 * every card, while the transition value is only forwarded to the cards.
 */
package com.mibenia.login_register.views.sub_search_games

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.model.Game
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.views.GameCard
import com.mibenia.common.views.ThrottleClickableBox
import com.mibenia.common.vm.RefreshType
import com.mibenia.game.R
import com.mibenia.login_register.views.SearchGamesClickAction
import com.mibenia.login_register.vm.SearchGamesVM

@Composable
fun SearchResults(
    vm: SearchGamesVM,
    transition: w2_2,
    items: LazyPagingItems<Game>
) {
    // Built once per composition and shared by the three header texts so the sentence reads as one
    // run of bold 16sp text.
    val titleStyle = TextStyle(
        color = MaterialTheme.extendedColors.titleText,
        fontSize = 16.sp,
        fontWeight = FontWeight(700),
    )
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // found ... games

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.found),
                style = titleStyle,
            )
            // The explicit color argument takes precedence over the color inside titleStyle, so
            // only the number is highlighted. The 5dp horizontal padding keeps it apart from the
            // words on either side.
            Text(
                text = "${items.itemCount}",
                modifier = Modifier
                    .padding(horizontal = 5.dp),
                color = MaterialTheme.extendedColors.highlightText,
                style = titleStyle,

                )
            Text(
                text = stringResource(R.string.games),
                style = titleStyle
            )

            // pushes the "view all" button to the end of the row
            Spacer(modifier = Modifier.weight(1f))

            // view all
            val onViewAll = remember(vm) { SearchGamesClickAction(vm, 1) }
            // remember keyed on vm keeps one SearchGamesClickAction instance across recompositions
            // and builds a new one only when a different view model is passed in. The onClick
            // lambda invokes that stored instance on each click.
            ThrottleClickableBox(
                modifier = Modifier.height(28.dp),
                onClick = { onViewAll() },
                content =
                {
                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(100))
                            .background(MaterialTheme.extendedColors.buttonBackground),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Padding is uneven: 15dp before the label and 9dp after the 20dp arrow.
                        // RoundedCornerShape(100) is a percentage large enough to round the ends
                        // of the 28dp-high pill fully.
                        Spacer(modifier = Modifier.width(15.dp))
                        Text(
                            text = stringResource(R.string.view_all),
                            style = TextStyle(
                                color = MaterialTheme.extendedColors.highlightText,
                                fontSize = 14.sp,
                            ),
                        )
                        // The fixed content description is what accessibility services announce
                        // for the arrow image.
                        Image(
                            modifier = Modifier
                                .size(20.dp),
                            painter = painterResource(id = R.mipmap.green_go),
                            contentDescription = "go"
                        )
                        Spacer(modifier = Modifier.width(9.dp))
                    }
                }
            )
        }

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // There is one slot per itemCount. Reading items[index] also tells the paging library
            // which position is on screen, and that is how it decides when to fetch further pages.
            items(count = items.itemCount) { index ->
                val game = items[index]
                // A null entry is a position whose data has not loaded yet, so nothing is drawn
                // there until the item arrives and the slot recomposes.
                if (game != null) {
                    // Every card gets the same fixed 72dp and 92dp dimensions and the same
                    // RefreshType.SearchGamesModelKeyWord, passed alongside the shared view model
                    // and transition value.
                    GameCard(
                        game,
                        vm,
                        RefreshType.SearchGamesModelKeyWord,
                        transition,
                        72.dp,
                        92.dp
                    )
                }
            }
        }

    }

}
