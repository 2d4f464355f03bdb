package com.mibenia.login_register.vm

/**
 * How the search results are laid out: Horizontal shows one row of up to 50 games, Vertical pages
 * through the full list.
 */
enum class DisplayType {
    Horizontal,
    Vertical,
}
