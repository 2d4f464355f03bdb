/*
 * Shows a full-width column with a bold 16sp recommendations heading above a paged list of games.
 * It holds no state of its own: the paging items, view model and transition value come from the
 * caller and go unchanged to RecommendedPagingList, which does the list rendering.
 */
package com.mibenia.login_register.views.sub_search_games

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.model.Game
import com.mibenia.common.theme.extendedColors
import com.mibenia.common.vm.HomeViewModel
import com.mibenia.common.views.RecommendedPagingList
import com.mibenia.game.R

@Composable
fun RecommendedGames(
    transition: w2_2,
    viewModel: HomeViewModel,
    recommendedPagingItems: LazyPagingItems<Game>
) {

    // The 12dp vertical spacing is the only gap between the heading and the list below it.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(R.string.game_recommendations),
            style = TextStyle(
                color = MaterialTheme.extendedColors.titleText,
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
            )
        )
        // Arguments are positional, so the two 0.dp values land in whichever slots follow the
        // items in RecommendedPagingList's parameter order.
        RecommendedPagingList(
            recommendedPagingItems,
            0.dp,
            0.dp,
            transition,
            viewModel
        )

    }
}
