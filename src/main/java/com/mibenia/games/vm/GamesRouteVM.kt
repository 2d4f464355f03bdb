/*
 * Drives the games screen's paged list from one query state flow, `queryGames`, which `pagingFlow`
 * turns into paged results. Each query change goes through `updateQuery` or `refreshSearchPaging`.
 * Dialog events select a category and scroll position, toast events select a firm, and search text
 * goes through `queryFlow`. Each of these rewrites the query. A dialog event that arrives before
 * any category exists is held in `pendingGameTypePos` until `consumePendingIfReady` is called.
 */
package com.mibenia.games.vm

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.mibenia.common.GetPage789GamesRequest
import com.mibenia.common.model.Category
import com.mibenia.common.model.Game
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.utils.UiEvent
import com.mibenia.common.utils.UiEventBus
import com.mibenia.common.vm.HomeViewModel
import com.mibenia.common.vm.RefreshType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class GamesRouteVM @Inject constructor(
    repository: AccountRepository,
    uiEventBus: UiEventBus
) : HomeViewModel(repository, uiEventBus) {

    private var pendingGameTypePos: UiEvent.GameTypeScrollPosition? = null
    var hasGameTypePos by mutableStateOf(false)
    var hasProviderTypePos by mutableStateOf(false)

    var gameTypeIndex by mutableIntStateOf(0)
    var gameTypeOffset by mutableIntStateOf(0)
    var providerTypeIndex by mutableIntStateOf(0)

    var hasEnteredOnce by mutableStateOf(true)

    /**
     * This is false only while the selected category has id -1. The firm and search paths set that
     * id.
     */
    val gamesTypeIsCanSelected by derivedStateOf {
        selectedCategory?.id != -1
    }

    /**
     * Property initializers and init blocks run in declaration order, so this flow already exists
     * when the init block below calls `updateQuery`.
     */
    private val queryGames = MutableStateFlow(
        GamesQuery(
            GetPage789GamesRequest(
                categoryId = selectedCategory?.id,
                gameEntryType = "OK_GAMES",
                device = 2,
                firmId = selectedFirm?.id
            ),
            0L
        )
    )

    init {
        // The current event is applied synchronously before the collector starts, so the first
        // query already reflects it.
        uiEventBus.dialogEventFlow.value?.let { applyGameTypeScrollPosition(it) }
        viewModelScope.launch {
            uiEventBus.dialogEventFlow.collect {
                it?.run { applyGameTypeScrollPosition(this) }
            }
        }
        uiEventBus.toastEventFlow.value?.let {
            selectedFirm = it.firm
            providerTypeIndex = it.index
            hasProviderTypePos = true
            selectedCategory = Category(id = -1)
            // A firm id of -1 sends a request with every field defaulted, so there is no firm
            // filter. Any other firm id filters by that firm only.
            if(selectedFirm?.id == -1){
                updateQuery(GetPage789GamesRequest())
            }else{
                updateQuery(GetPage789GamesRequest(firmId = selectedFirm?.id))
            }
        }
        viewModelScope.launch {
            uiEventBus.toastEventFlow.collect{
                it?.run {
                    selectedFirm = this.firm
                    hasProviderTypePos = true
                    providerTypeIndex = this.index
                    selectedCategory = Category(id = -1)
                    if(selectedFirm?.id == -1){
                        updateQuery(GetPage789GamesRequest())
                    }else{
                        updateQuery(GetPage789GamesRequest(firmId = selectedFirm?.id))
                    }
                }
            }
        }
    }

    var searchValue by mutableStateOf("")

    private val queryFlow = MutableStateFlow("")// searchValue

    val searchResult = MutableStateFlow(PagingData.empty<Game>())

    init {
        viewModelScope.launch {
            queryFlow
                .filterNotNull()
                .distinctUntilChanged()
                .collectLatest { s ->
                    if (s.isBlank()) {
                        searchResult.value = PagingData.empty()
                    } else {
                        // This reads `searchValue` rather than `s`. `onSearchValueChange` assigns
                        // `searchValue` before `queryFlow`, so the two hold the same text.
                        updateQuery(GetPage789GamesRequest(gameName = searchValue))
                    }
                }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingFlow: Flow<PagingData<Game>> = queryGames.flatMapLatest {
        repository.pageGames(it.request)
    }.cachedIn(viewModelScope)

    fun applyGameTypeScrollPosition(event: UiEvent.GameTypeScrollPosition) {
        // If the event has no category, the first loaded category is used instead. The event is
        // stored only when both are missing.
        val c = event.category ?: categoryList.firstOrNull()
        if (c == null) {
            // 分类还没就绪 -> 暂存起来，等分类到来后 auto-apply
            pendingGameTypePos = event
            return
        }

        // 分类已就绪 -> 立刻应用
        selectedCategory = c
        gameTypeIndex = event.position
        gameTypeOffset = event.offset
        // The firm is cleared so that the request below filters by category alone.
        selectedFirm = null
        hasGameTypePos = true

        // 切栏目后通过 query 刷新拉取游戏
        updateQuery(
            GetPage789GamesRequest(
                categoryId = selectedCategory?.id,
                gameEntryType = "OK_GAMES",
                device = 2,
                firmId = selectedFirm?.id
            )
        )
    }

    fun consumePendingIfReady() {
        if (categoryList.isNotEmpty() && pendingGameTypePos != null) {
            // `categoryList` is non-empty here, so the call applies the event and cannot store it
            // again.
            pendingGameTypePos?.let { applyGameTypeScrollPosition(it) }
            pendingGameTypePos = null
        }
    }

    override fun onCollect(refreshType: RefreshType) {
        when(refreshType) {
            // Every other refresh type is ignored by this view model.
            RefreshType.SearchGames -> {
                refreshSearchPaging()
            }

            else -> {}
        }
    }

    fun updateQuery(request: GetPage789GamesRequest) {
        // `StateFlow` drops a value equal to the current one. Bumping the nonce makes even an
        // identical request count as a change and restart paging.
        val newNonce = queryGames.value.nonce + 1L
        queryGames.value = GamesQuery(request, newNonce)
    }

    fun onSearchValueChange(search: String) {
        selectedCategory = Category(id = -1)
        selectedFirm = null

        this.searchValue = search
        // Going from "abc" to "" calls `reset`, which restores the unfiltered games query. After
        // that, the blank text is published.
        if (search.isBlank() && queryFlow.value.isNotBlank()) reset()
        queryFlow.value = search
    }

    /**
     * Drops the search: the search results empty and the games list goes back to the unfiltered
     * query.
     */
    fun reset() {
        queryFlow.value = ""
        updateQuery(GetPage789GamesRequest())
    }

    fun refreshSearchPaging() {
        // The current request is kept and only the nonce changes, which forces the pager to reload
        // the same query.
        val newNonce = queryGames.value.nonce + 1L
        queryGames.value = GamesQuery(queryGames.value.request, newNonce)
    }
}
