/*
 * Holds reusable grid-item bodies for the home grid's fixed headers and closing blocks. Each is
 * built once on first use of the object, so HomeGridContent passes the same instance on every
 * build. Every body ignores its LazyGridItemScope and skips when the flags show nothing changed.
 * Otherwise it draws one of three things: a CategoryRow with an icon and a resource title, the
 * follow-us section, or the footer.
 */
package com.mibenia.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.f_2
import com.mibenia.game.R
import com.mibenia.home.home_sub_view.CategoryRow
import com.mibenia.home.home_sub_view.FollowUsSection
import com.mibenia.home.home_sub_view.FooterContent
import resources.StringResources

internal object HomeSectionHeaders {
    /**
     * Cached composable for hot games header
     */
    val hotGamesHeader = f_2(
        498118393,
        { _: LazyGridItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                // The test (changed and 0x11) == 16 means bit 4 is set and bit 0 is clear. For
                // example, 16 skips while the composer is skipping, but 17 or 0 always redraws.
                composer.skipToGroupEnd()
            } else {
                // Only the icon and title resources differ between the three category headers.
                CategoryRow(
                    R.mipmap.hot_games,
                    StringResources.stringResource(composer, R.string.hot_games),
                    composer,
                    0
                )
            }
        },
        false
    )

    /**
     * Cached composable for slot games header
     */
    val slotGamesHeader = f_2(
        -1576114761,
        { _: LazyGridItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                CategoryRow(
                    R.mipmap.sloat_games,
                    StringResources.stringResource(composer, R.string.slot_games),
                    composer,
                    0
                )
            }
        },
        false
    )

    /**
     * Cached composable for casino games header
     */
    val casinoGamesHeader = f_2(
        1681735958,
        { _: LazyGridItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                CategoryRow(
                    R.mipmap.casino_games,
                    StringResources.stringResource(composer, R.string.casino_games),
                    composer,
                    0
                )
            }
        },
        false
    )

    /**
     * Cached composable showing the follow-us section
     */
    val firmGamesHeader = f_2(
        -1959355695,
        { _: LazyGridItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // This body draws FollowUsSection rather than a game header, and HomeGridContent
                // emits it unconditionally.
                FollowUsSection.Content(composer, 0)
            }
        },
        false
    )

    /**
     * Cached composable for bottom section
     */
    val bottomSection = f_2(
        261378447,
        { _: LazyGridItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // This footer body is emitted by HomeGridContent as the grid's final item.
                FooterContent(composer, 0)
            }
        },
        false
    )
}
