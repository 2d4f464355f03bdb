/*
 * Holds the lobby state for Compose screens as observable lists and selections. getHall789Games
 * fetches the lobby, and onHall789Games stores its lists and then calls handleHomePage with three
 * named categories. collect789Games sends a favourite toggle and passes onCollect along with it.
 * Both hooks are empty here, so subclasses supply the behaviour. UI event collection starts in
 * viewModelScope at construction.
 */
package com.mibenia.common.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.mibenia.common.base.BaseViewModel
import com.mibenia.common.model.Category
import com.mibenia.common.model.CollectGameRequest
import com.mibenia.common.model.Firm
import com.mibenia.common.model.Game
import com.mibenia.common.model.Hall789GamesRequest
import com.mibenia.common.model.Hall789GamesResponse
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.self.requestList
import com.mibenia.common.self.requestListWithAction
import com.mibenia.common.utils.UiEventBus
import kotlinx.coroutines.launch

abstract class HomeViewModel(
    val repository: AccountRepository,
    val uiEventBus: UiEventBus,
) : BaseViewModel(uiEventBus) {

    init {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { collectUiEvents() }
    }

    var categoryList by mutableStateOf<List<Category>>(emptyList())
    var firmList by mutableStateOf<List<Firm>>(emptyList())
    var selectedFirm by mutableStateOf<Firm?>(null)
    var favoriteGamesList by mutableStateOf<List<Game>>(emptyList())
    var selectedCategory by mutableStateOf<Category?>(null)
    /**
     * selectedFirm, selectedCategory and recentGamesList are not set by the lobby response below,
     * so a reload leaves them as they were.
     */
    var recentGamesList by mutableStateOf<List<Game>>(emptyList())


    fun collect789Games(collect: Boolean, id: Int, refreshType: RefreshType){
        val request = CollectGameRequest(id = id, markCollect = collect)
        // refreshType is not sent in the request; it only travels to onCollect, so an override can
        // tell which list to reload.
        requestListWithAction({repository.accountService.collect789Games(request)}, { onCollect(refreshType) })
    }
    open fun onCollect(refreshType: RefreshType){}
    open fun handleHomePage(hotCategory: Category?, slotCategory: Category?, casinoCategory: Category?) {}

    fun getHall789Games(){
        // The device value and entry type are fixed, so every call asks for the same lobby.
        val request = Hall789GamesRequest(device = 2,gameEntryType = "OK_GAMES")
        // The response fills the lobby lists; handleHomePage then gets the Hot, Slot and Casino
        // categories and dispatches to a subclass override.
        requestList({repository.accountService.getHall789Games(request)},onSuccess = ::onHall789Games)
    }

    private fun onHall789Games(response: Hall789GamesResponse) {
        categoryList = response.categoryList
        firmList = response.firmList
        // Each response replaces these lists wholesale; nothing is merged with earlier data.
        favoriteGamesList = response.collectList
        // Names are matched ignoring case and the first match wins; a missing one passes null.
        handleHomePage(
            categoryList.firstOrNull { it.categoryName?.equals("Hot", ignoreCase = true) == true },
            categoryList.firstOrNull { it.categoryName?.equals("Slot", ignoreCase = true) == true },
            categoryList.firstOrNull { it.categoryName?.equals("Casino", ignoreCase = true) == true },
        )
    }

}
