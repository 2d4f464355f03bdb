package com.mibenia.home.home_sub_view

/**
 * How a home category section lays out its items: GAME_SMALL is one scrolling row of small game
 * cards, PROVIDER is the grid of provider tiles.
 */
enum class GameLayout {
    GAME_SMALL,
    PROVIDER,
}
