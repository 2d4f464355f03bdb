/*
 * Builds the home page's lazy grid as a fixed sequence of sections. A leading list item, the
 * carousel and notices come first, then optional recent games, then hot, favorite, slot and casino
 * game sections. After those come the banner, game providers, a follow-us block, a
 * SectionItemContent block and the footer. Each section reads its list from homeVM at the moment
 * the grid is built, and an empty list drops its section. Game cells and trailing section items
 * share navigator, gridState and homeVM, so one invocation wires the whole screen's content.
 */
package com.mibenia.home

import androidx.compose.animation.core.w2_2
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.u1_2
import androidx.compose.runtime.internal.f_2
import com.mibenia.games.ItemKeySelector
import com.mibenia.home.vm.HomeVM
import config.FeatureConfig

class HomeGridContent(
    val homeVM: HomeVM,
    val gridState: u1_2,
    val navigator: w2_2,
) : (LazyGridScope) -> Unit {
    /**
     * Emission order is grid order, and each item gets its own ItemKeySelector value as its span,
     * so moving a call moves that section on screen.
     */
    override fun invoke(scope: LazyGridScope) {
        scope.item(
            span = ItemKeySelector(12),
            content = f_2(
                326954891,
                ItemListContent(gridState, homeVM),
                true
            )
        )
        scope.item(
            span = ItemKeySelector(3),
            content = f_2(
                1151994036,
                CarouselContent(navigator),
                true
            )
        )
        scope.item(
            span = ItemKeySelector(4),
            content = f_2(114877459, PromoteNoticeContent(homeVM), true)
        )
        // Recent games need both the FeatureConfig switch and at least one entry; if either is
        // false, the row is left out.
        if (FeatureConfig.isEnabled() && !homeVM.recentGamesList.isEmpty()) {
            scope.item(
                span = ItemKeySelector(5),
                content = f_2(
                    -1139645680,
                    RecentGamesContent(homeVM, navigator),
                    true
                )
            )
        }
        if (!homeVM.hotGameList.isEmpty()) {
            scope.item(
                span = ItemKeySelector(6),
                content = HomeSectionHeaders.hotGamesHeader
            )
            val games = homeVM.hotGameList
            val hotItemContent = HallGameItemContent(games, homeVM, navigator)
            val index = NullHotKeyProvider
            // Keys are null, so each cell is identified by its position, and inserting a game
            // shifts every following cell. The count is games.size, which bounds the index
            // HallGameItemContent receives.
            scope.items(
                count = games.size,
                key = null,
                contentType = IndexedItemMapper(games, index),
                itemContent = f_2(-1117249557, hotItemContent, true)
            )
            // The trailing item needs 30 or more hot games: 29 adds nothing, while 30 or 45 add
            // HomeSectionOneItem.
            if (homeVM.hotGameList.size >= 30) {
                scope.item(
                    span = ItemKeySelector(7),
                    content = f_2(
                        1422131966,
                        HomeSectionOneItem(gridState, homeVM),
                        true
                    )
                )
            }
        }
        if (!homeVM.favoriteGamesList.isEmpty()) {
            scope.item(
                span = ItemKeySelector(8),
                content = f_2(
                    -538998184,
                    FavoriteGamesSection(homeVM, navigator),
                    true
                )
            )
        }
        if (!homeVM.sloatGameList.isEmpty()) {
            scope.item(
                span = ItemKeySelector(9),
                content = HomeSectionHeaders.slotGamesHeader
            )
            val games = homeVM.sloatGameList
            val item = SlotGameItem(games, homeVM, navigator)
            val indexed = NullKeyFunction
            scope.items(
                count = games.size,
                key = null,
                contentType = ItemIndexMapper(games, indexed),
                itemContent = f_2(-1117249557, item, true)
            )
            // Unlike the hot section, this test is exact: 15 slot games add HomeSectionTwoItem,
            // but 14 or 16 do not.
            if (homeVM.sloatGameList.size == 15) {
                scope.item(
                    span = ItemKeySelector(10),
                    content = f_2(
                        -652101188,
                        HomeSectionTwoItem(gridState, homeVM),
                        true
                    )
                )
            }
        }
        // The banner is emitted whether or not any game list is empty.
        scope.item(
            span = ItemKeySelector(11),
            content = f_2(-922239118, HomeBannerItem(homeVM), true)
        )
        if (!homeVM.casinoGameList.isEmpty()) {
            scope.item(
                span = ItemKeySelector(13),
                content = HomeSectionHeaders.casinoGamesHeader
            )
            val games = homeVM.casinoGameList
            val item = CasinoGameItem(games, homeVM, navigator)
            val indexed = NullCasinoKeyMapper
            // IndexedKeyMapper with NullCasinoKeyMapper returns null for every index, so all
            // casino cells share one content type.
            scope.items(
                count = games.size,
                key = null,
                contentType = IndexedKeyMapper(games, indexed),
                itemContent = f_2(-1117249557, item, true)
            )
            // The same exact-count rule as slots applies: only a list of exactly 15 casino games
            // adds HomeSectionThreeItem.
            if (homeVM.casinoGameList.size == 15) {
                scope.item(
                    span = ItemKeySelector(14),
                    content = f_2(
                        -1689217765,
                        HomeSectionThreeItem(gridState, homeVM),
                        true
                    )
                )
            }
        }
        // ProviderItemContent needs a nonempty firmList; every item after it is always emitted.
        if (!homeVM.firmList.isEmpty()) {
            scope.item(
                span = ItemKeySelector(15),
                content = f_2(
                    644619381,
                    ProviderItemContent(homeVM, navigator),
                    true
                )
            )
        }
        scope.item(
            span = ItemKeySelector(16),
            content = HomeSectionHeaders.firmGamesHeader
        )
        scope.item(
            span = ItemKeySelector(17),
            content = f_2(
                1298495024,
                SectionItemContent(homeVM, navigator),
                true
            )
        )
        // The footer goes last, after the always-present follow-us and SectionItemContent items.
        scope.item(
            span = ItemKeySelector(2),
            content = HomeSectionHeaders.bottomSection
        )
    }
}
