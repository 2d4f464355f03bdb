/*
 * Thin composable that passes the animation state, view model and paging items unchanged to
 * RecommendedGames.
 */
package com.mibenia.login_register.views

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import com.mibenia.common.model.Game
import com.mibenia.login_register.vm.SearchGamesVM
import com.mibenia.login_register.views.sub_search_games.RecommendedGames

@Composable
internal fun SearchGamesGridItem(animState: w2_2,viewModel:SearchGamesVM, pagingItems: LazyPagingItems<Game>){
    // Arguments keep their order; nothing is filtered or transformed here.
    RecommendedGames(animState, viewModel, pagingItems)
}
