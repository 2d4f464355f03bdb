/*
 * Holds the home screen's Compose-observable state: promotional notices, recent big wins, the
 * recent games and three category game lists. getRecordResultListAndPromoteAndRecentGames fills
 * the first three from one repository call, while handleHomePage records the chosen categories and
 * then loads the three game lists with separate requests. onCollect responds to refresh events by
 * reloading the lobby or the recent games. The two scroll methods only forward positions to the
 * shared UiEventBus.
 */
package com.mibenia.home.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope

import com.mibenia.common.GetPage789GamesRequest
import com.mibenia.common.model.Category
import com.mibenia.common.model.Firm
import com.mibenia.common.model.Game
import com.mibenia.common.model.PromoteNoticeResponse
import com.mibenia.common.model.RecentGameRequest
import com.mibenia.common.model.RecordResultListResponse
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.self.requestListAsync
import com.mibenia.common.utils.UiEvent
import com.mibenia.common.utils.UiEventBus
import com.mibenia.common.vm.HomeViewModel
import com.mibenia.common.vm.RefreshType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class HomeVM @Inject constructor(
    repository: AccountRepository,
    uiEventBus: UiEventBus
) : HomeViewModel(repository, uiEventBus) {

    /**
     * Each list is backed by mutableStateOf, so Compose readers recompose only when a new list is
     * assigned.
     */
    var promoteNoticeList: List<PromoteNoticeResponse> by mutableStateOf(emptyList())

    var recentBigWinList: List<RecordResultListResponse> by mutableStateOf(emptyList())

    var hotGameList: List<Game> by mutableStateOf(emptyList())
    var sloatGameList: List<Game> by mutableStateOf(emptyList())
    var casinoGameList: List<Game> by mutableStateOf(emptyList())

    /**
     * These hold the categories from the latest handleHomePage call; they stay null until then, or
     * whenever the caller passes null.
     */
    var hotCategory1: Category? by mutableStateOf(null)
    var sloatCategory1: Category? by mutableStateOf(null)
    var casinoCategory1: Category? by mutableStateOf(null)

    fun getRecordResultListAndPromoteAndRecentGames() {
        viewModelScope.launch {
            // One suspending fetch supplies all three lists, so they are assigned together. The
            // work runs in viewModelScope and is therefore cancelled when the view model is
            // cleared.
            val homeDefaultInfo = repository.fetchDefaults()
            promoteNoticeList = homeDefaultInfo.promoteNoticeResponse
            recentBigWinList = homeDefaultInfo.recordResultListResponse
            recentGamesList = homeDefaultInfo.recentGamesList
        }
    }

    fun sendGameTypePosition(category: Category?, position: Int, offset: Int) {
        // The category may be null, and the event carries it through unchanged.
        uiEventBus.dispatch(UiEvent.GameTypeScrollPosition(category, position, offset))
    }

    fun sendProviderTypePosition(firm: Firm, index: Int) {
        // The event takes the index before the firm, the reverse of this method's parameter order.
        uiEventBus.dispatch(UiEvent.ProviderTypeScrollPosition(index, firm))
    }

    override fun handleHomePage(
        hotCategory: Category?,
        slotCategory: Category?,
        casinoCategory: Category?
    ) {
        // The categories are stored before any request starts, so for a while readers see the new
        // categories alongside the previous lists.
        hotCategory1 = hotCategory
        sloatCategory1 = slotCategory
        casinoCategory1 = casinoCategory
        // None of the three requests waits for another, so the lists can update in any order. The
        // hot list asks for 30 games and the others for 15. A null category sends a null
        // categoryId.
        requestListAsync(
            block = {
                repository.accountService.getPage789Games(
                    GetPage789GamesRequest(
                        categoryId = hotCategory?.id,
                        pageSize = 30
                    )
                )
            },
            onSuccess = {
                hotGameList = it
            }
        )
        requestListAsync(
            block = {
                repository.accountService.getPage789Games(
                    GetPage789GamesRequest(
                        categoryId = slotCategory?.id,
                        pageSize = 15
                    )
                )
            },
            onSuccess = {
                sloatGameList = it
            }
        )
        requestListAsync(
            block = {
                repository.accountService.getPage789Games(
                    GetPage789GamesRequest(
                        categoryId = casinoCategory?.id,
                        pageSize = 15
                    )
                )
            },
            onSuccess = {
                casinoGameList = it
            }
        )
    }
    /**
     * A RecentGame refresh reloads the recent games, a Hall789Games refresh the lobby (favourites
     * included); every other refresh type is ignored.
     */
    override fun onCollect(refreshType: RefreshType) {
        // The two checks are independent, and a refresh type can match at most one of them.
        if (refreshType == RefreshType.Hall789Games) getHall789Games()
        if (refreshType == RefreshType.RecentGame) {
            // The recent games list is replaced only when the request succeeds.
            requestListAsync(
                block = {
                    repository.accountService.getRecentGames(RecentGameRequest(2))
                },
                onSuccess = {
                    recentGamesList = it
                }
            )
        }
    }
}
