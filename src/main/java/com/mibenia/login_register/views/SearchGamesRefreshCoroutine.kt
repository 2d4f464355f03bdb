/*
 * When launched, this calls refreshRecommended and then refreshRank on the view model, in that
 * order; the CoroutineScope argument is not used.
 */
package com.mibenia.login_register.views

import com.mibenia.login_register.vm.SearchGamesVM
import kotlinx.coroutines.CoroutineScope

internal class SearchGamesRefreshCoroutine(
    internal val vm: SearchGamesVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.refreshRecommended()
        vm.refreshRank()
    }
}
