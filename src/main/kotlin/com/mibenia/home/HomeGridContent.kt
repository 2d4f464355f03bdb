/*
 * Builds the whole home grid as a LazyGridScope callback, adding items in a fixed order. The order
 * is the game list, carousel, notice bar, then optional recent, hot, favorite, slot and casino
 * sections, then providers, follow-us, footer links and footer. Each single item takes its span
 * from an ItemKeySelector with its own number, cast to GridItemSpan. The optional sections depend
 * on what the HomeVM lists hold when invoke runs.
 */
package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.mibenia.games.ItemKeySelector
import com.mibenia.home.vm.HomeVM
import session.FeatureFlags

class HomeGridContent(
    val homeVM: HomeVM,
    val gridState: LazyListState,
    val navigator: w2_2,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.item(
            span = { ItemKeySelector(12)(this) as GridItemSpan },
            content = { ItemListContent(gridState, homeVM)(this) }
        )
        scope.item(
            span = { ItemKeySelector(3)(this) as GridItemSpan },
            content = { CarouselContent(navigator)(this) }
        )
        scope.item(
            span = { ItemKeySelector(4)(this) as GridItemSpan },
            content = { PromoteNoticeContent(homeVM)(this) }
        )
        // Recent games need both a logged-in session and a non-empty list.
        if (FeatureFlags.isLoggedIn() && !homeVM.recentGamesList.isEmpty()) {
            scope.item(
                span = { ItemKeySelector(5)(this) as GridItemSpan },
                content = { RecentGamesContent(homeVM, navigator)(this) }
            )
        }
        if (!homeVM.hotGameList.isEmpty()) {
            scope.item(
                span = { ItemKeySelector(6)(this) as GridItemSpan },
                content = HomeSectionHeaders.hotGamesHeader
            )
            val games = homeVM.hotGameList
            val hotItemContent = HallGameItemContent(games, homeVM, navigator)
            val index = NullHotKeyProvider
            // One item is added per hot game with no key, so the grid keys them by position;
            // contentType comes from IndexedItemMapper over the same list.
            scope.items(
                count = games.size,
                key = null,
                contentType = IndexedItemMapper(games, index),
                itemContent = { index -> hotItemContent(this, index) }
            )
            // The more button needs 30 or more hot games, while slot and casino below need exactly
            // 15; a slot list of 16, for example, shows no button.
            if (homeVM.hotGameList.size >= 30) {
                scope.item(
                    span = { ItemKeySelector(7)(this) as GridItemSpan },
                    content = { HomeSectionOneItem(gridState, homeVM)(this) }
                )
            }
        }
        if (!homeVM.favoriteGamesList.isEmpty()) {
            scope.item(
                span = { ItemKeySelector(8)(this) as GridItemSpan },
                content = { FavoriteGamesSection(homeVM, navigator)(this) }
            )
        }
        if (!homeVM.sloatGameList.isEmpty()) {
            scope.item(
                span = { ItemKeySelector(9)(this) as GridItemSpan },
                content = HomeSectionHeaders.slotGamesHeader
            )
            val games = homeVM.sloatGameList
            val item = SlotGameItem(games, homeVM, navigator)
            val indexed = NullKeyFunction
            scope.items(
                count = games.size,
                key = null,
                contentType = ItemIndexMapper(games, indexed),
                itemContent = { index -> item(this, index) }
            )
            if (homeVM.sloatGameList.size == 15) {
                scope.item(
                    span = { ItemKeySelector(10)(this) as GridItemSpan },
                    content = { HomeSectionTwoItem(gridState, homeVM)(this) }
                )
            }
        }
        // The banner item is added even when every game list is empty.
        scope.item(
            span = { ItemKeySelector(11)(this) as GridItemSpan },
            content = { HomeBannerItem(homeVM)(this) }
        )
        if (!homeVM.casinoGameList.isEmpty()) {
            scope.item(
                span = { ItemKeySelector(13)(this) as GridItemSpan },
                content = HomeSectionHeaders.casinoGamesHeader
            )
            val games = homeVM.casinoGameList
            val item = CasinoGameItem(games, homeVM, navigator)
            val indexed = NullCasinoKeyMapper
            // This block follows the same steps as the hot and slot blocks, using its own
            // content-type mapper and null-key object.
            scope.items(
                count = games.size,
                key = null,
                contentType = IndexedKeyMapper(games, indexed),
                itemContent = { index -> item(this, index) }
            )
            if (homeVM.casinoGameList.size == 15) {
                scope.item(
                    span = { ItemKeySelector(14)(this) as GridItemSpan },
                    content = { HomeSectionThreeItem(gridState, homeVM)(this) }
                )
            }
        }
        // The providers item depends on firmList, but the follow-us header, footer links and
        // footer below are always added.
        if (!homeVM.firmList.isEmpty()) {
            scope.item(
                span = { ItemKeySelector(15)(this) as GridItemSpan },
                content = { ProviderItemContent(homeVM, navigator)(this) }
            )
        }
        scope.item(
            span = { ItemKeySelector(16)(this) as GridItemSpan },
            content = HomeSectionHeaders.firmGamesHeader
        )
        scope.item(
            span = { ItemKeySelector(17)(this) as GridItemSpan },
            content = { SectionItemContent(homeVM, navigator)(this) }
        )
        scope.item(
            span = { ItemKeySelector(2)(this) as GridItemSpan },
            content = HomeSectionHeaders.bottomSection
        )
    }
}
