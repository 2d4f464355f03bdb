/*
 * Wraps onSearchValueChange as a (String) -> Unit so it can be passed as a callback.
 */
package com.mibenia.login_register.views

import com.mibenia.login_register.vm.SearchGamesVM

internal class SearchValueChangeReference(
    private val viewModel: SearchGamesVM
) : (String) -> Unit {
    override fun invoke(p1: String) = viewModel.onSearchValueChange(p1)
}
