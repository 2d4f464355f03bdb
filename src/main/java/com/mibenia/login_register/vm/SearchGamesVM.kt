/*
 * Drives a game search screen backed by three paged lists: keyword results, recommended games and
 * ranked games. Each list is fed by a MutableStateFlow of a query holding a request and a nonce.
 * Any refresh or change writes a new query with the nonce raised by one, and transformLatest
 * cancels the old paging stream and asks the repository for a new one, cached in viewModelScope.
 * Typed text goes through queryFlow, is trimmed and debounced, then either clears or commits the
 * keyword.
 */
package com.mibenia.login_register.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.mibenia.common.GetPage789GamesRequest
import com.mibenia.common.model.Game
import com.mibenia.common.repository.AccountRepository
import com.mibenia.common.utils.UiEventBus
import com.mibenia.common.vm.HomeViewModel
import com.mibenia.common.vm.RefreshType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class SearchGamesVM
@Inject
constructor(
  repository: AccountRepository,
  uiEventBus: UiEventBus,
) : HomeViewModel(repository, uiEventBus) {
  private val keywordQueryGames: MutableStateFlow<KeywordQuery>
  private val recommendedQueryGames: MutableStateFlow<RecommendQuery>
  private val rankQueryGames: MutableStateFlow<RankQuery>
  // Raw text of the search field, updated on every keystroke; committedKeyword changes only once
  // input settles or is cleared.
  var searchValue by mutableStateOf("")
    private set
  var committedKeyword by mutableStateOf("")
    private set
  // Assigning this directly does not rebuild the keyword request; setDisplayType does.
  var searchGamesDisplayType by mutableStateOf(DisplayType.Horizontal)

  @OptIn(ExperimentalCoroutinesApi::class)
  private val queryFlow: MutableStateFlow<String>
  val keywordPagingFlow: Flow<PagingData<Game>>
  val rankPagingFlow: Flow<PagingData<Game>>
  val recommendedPagingFlow: Flow<PagingData<Game>>

  // Keeps the other fields of the current request. Horizontal gives pageSize 50 with onlyFirstPage
  // true; any other type gives pageSize 10 with later pages allowed. Callers must set
  // searchGamesDisplayType first.
  private fun buildKeywordRequest(keyword: String?): GetPage789GamesRequest {
    val onlyFirstPage = searchGamesDisplayType == DisplayType.Horizontal
    val pageSize = if (onlyFirstPage) 50 else 10
    return keywordQueryGames.value.request.copy(
      gameName = keyword,
      pageSize = pageSize,
      onlyFirstPage = onlyFirstPage,
    )
  }
  // The display type is reset before building, so the request uses the Horizontal sizes; the null
  // name makes keywordPagingFlow emit empty data without an API call.
  private fun clearKeywordPaging() {
    committedKeyword = ""
    searchGamesDisplayType = DisplayType.Horizontal
    keywordQueryGames.value =
      KeywordQuery.create(
        request = buildKeywordRequest(null),
        nonce = keywordQueryGames.value.nonce + 1,
      )
  }

  // Only nulls the name and keeps the current pageSize and onlyFirstPage. Emptying queryFlow later
  // triggers clearKeywordPaging if the last value that passed distinctUntilChanged was not empty.
  fun clearSearch() {
    searchValue = ""
    queryFlow.value = ""
    committedKeyword = ""
    searchGamesDisplayType = DisplayType.Horizontal
    keywordQueryGames.value =
      KeywordQuery.create(
        request = keywordQueryGames.value.request.copy(gameName = null),
        nonce = keywordQueryGames.value.nonce + 1,
      )
  }


  // Both search refresh types reload the keyword and recommended lists, but not rank; other types
  // are ignored.
  override fun onCollect(refreshType: RefreshType) {
    when (refreshType) {
      RefreshType.SearchGamesModelKeyWord -> {
        refreshKeyword()
        refreshRecommended()
      }

      RefreshType.SearchGamesModelRecommended -> {
        refreshKeyword()
        refreshRecommended()
      }

      else -> {}
    }
  }

  fun onSearchValueChange(search: String) {
    searchValue = search
    queryFlow.value = search
  }

  fun refreshKeyword() {
    keywordQueryGames.value = KeywordQuery.create(
      request = keywordQueryGames.value.request,
      nonce = keywordQueryGames.value.nonce + 1,
    )
  }

  fun refreshRank() {
    rankQueryGames.value = RankQuery(
      request = rankQueryGames.value.request,
      nonce = rankQueryGames.value.nonce + 1,
    )
  }

  fun refreshRecommended() {
    recommendedQueryGames.value = RecommendQuery(
      request = recommendedQueryGames.value.request,
      nonce = recommendedQueryGames.value.nonce + 1,
    )
  }

  // Returning early on the same type avoids a needless reload. A blank committed keyword becomes
  // null, which the paging flow turns into empty data.
  fun setDisplayType(type: DisplayType) {
    if (searchGamesDisplayType == type) return
    searchGamesDisplayType = type
    val keyword = committedKeyword.takeIf { it.isNotBlank() }
    keywordQueryGames.value =
      KeywordQuery.create(
        request = buildKeywordRequest(keyword),
        nonce = keywordQueryGames.value.nonce + 1,
      )
  }

  // Example: "  mario " is stored as "mario" and, in Horizontal mode, requested with pageSize 50
  // and onlyFirstPage true.
  fun updateKeyword(keyword: String) {
    val trimmed = keyword.trim()
    committedKeyword = trimmed
    keywordQueryGames.value =
      KeywordQuery.create(
        request = buildKeywordRequest(trimmed),
        nonce = keywordQueryGames.value.nonce + 1,
      )
  }


  init {
    // searchValue is still empty here, so keywordPagingFlow starts with empty data.
    keywordQueryGames = run {
      val request =
        GetPage789GamesRequest(
          gameName = searchValue,
          pageSize = if (searchGamesDisplayType == DisplayType.Horizontal) 50 else 10,
          onlyFirstPage = searchGamesDisplayType == DisplayType.Horizontal,
        )
      MutableStateFlow(KeywordQuery.create(request = request, nonce = 0L))
    }
    recommendedQueryGames = run {
      val request = GetPage789GamesRequest(isRencom = true, pageSize = 15, onlyFirstPage = true)
      MutableStateFlow(RecommendQuery(request = request, nonce = 0L))
    }
    rankQueryGames = run {
      val request = GetPage789GamesRequest(isRank = true, pageSize = 5, onlyFirstPage = true)
      MutableStateFlow(RankQuery(request = request, nonce = 0L))
    }
    queryFlow = MutableStateFlow("")
    keywordPagingFlow =
      keywordQueryGames
        .transformLatest { query: KeywordQuery ->
          val keyword = query.request.gameName?.trim().orEmpty()
          if (keyword.isBlank()) {
            // Don't call the API when the keyword is empty.
            emit(PagingData.empty())
          } else {
            emitAll(
              repository.pageGames(request = query.request.copy(gameName = keyword)),
            )
          }
        }
        .cachedIn(viewModelScope)
    rankPagingFlow =
      rankQueryGames.transformLatest { query: RankQuery ->
        emitAll(repository.pageGames(request = query.request))
      }.cachedIn(viewModelScope)
    recommendedPagingFlow =
      recommendedQueryGames
        .transformLatest { query: RecommendQuery ->
          emitAll(repository.pageGames(request = query.request))
        }.cachedIn(viewModelScope)
    // Waits for 350 ms without new input and skips a value equal to the last one; collectLatest
    // drops a superseded value. Example: typing "ma" then "mario" within 350 ms commits only
    // "mario".
    viewModelScope.launch {
      // Applies search input changes to the keyword query.
      queryFlow
        .map { it.trim() }
        .debounce(350)
        .distinctUntilChanged()
        .collectLatest { raw ->
          val keyword = raw.trim()
          if (keyword.isBlank()) {
            clearKeywordPaging()
          } else {
            updateKeyword(keyword)
          }
        }
    }
  }
}
