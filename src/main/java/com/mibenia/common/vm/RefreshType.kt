package com.mibenia.common.vm

/**
 * Which list a favourite toggle came from, so the view model knows what to reload after it.
 */
enum class RefreshType {
    Hall789Games,
    RecentGame,
    SearchGames,
    SearchGamesModelKeyWord,
    SearchGamesModelRecommended,
}
