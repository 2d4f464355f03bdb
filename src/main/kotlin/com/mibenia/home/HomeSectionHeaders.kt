/*
 * Holds the home grid's section headers and bottom section as lambdas stored once in an object, so
 * HomeGridContent passes the same instances on every call instead of building new lambdas.
 */
package com.mibenia.home

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mibenia.game.R
import com.mibenia.home.home_sub_view.CategoryRow
import com.mibenia.home.home_sub_view.FollowUsSection
import com.mibenia.home.home_sub_view.FooterContent

/**
 * The three game headers all call CategoryRow and differ only in icon and title resource; the
 * follow-us and footer entries take no arguments.
 */
internal object HomeSectionHeaders {
    /**
     * Cached composable for hot games header
     */
    val hotGamesHeader: @Composable LazyGridItemScope.() -> Unit = {
                CategoryRow(
                    R.mipmap.hot_games,
                    stringResource(R.string.hot_games),
                )
    }

    /**
     * Cached composable for slot games header
     */
    val slotGamesHeader: @Composable LazyGridItemScope.() -> Unit = {
                CategoryRow(
                    R.mipmap.sloat_games,
                    stringResource(R.string.slot_games),
                )
    }

    /**
     * Cached composable for casino games header
     */
    val casinoGamesHeader: @Composable LazyGridItemScope.() -> Unit = {
                CategoryRow(
                    R.mipmap.casino_games,
                    stringResource(R.string.casino_games),
                )
    }

    /**
     * Cached composable showing the follow-us section
     */
    val firmGamesHeader: @Composable LazyGridItemScope.() -> Unit = {
                FollowUsSection.Content()
    }

    /**
     * Cached composable for bottom section
     */
    val bottomSection: @Composable LazyGridItemScope.() -> Unit = {
                FooterContent()
    }
}
