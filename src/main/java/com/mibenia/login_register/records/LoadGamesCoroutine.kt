package com.mibenia.login_register.records

import com.mibenia.login_register.funds_details.FundsDetailsVM

/**
 * Requests the game firms and the third games.
 */
internal fun LoadGamesCoroutine(viewModel: FundsDetailsVM) {
    // Game firms are requested first, then third games.
    viewModel.getGameFirms()
    viewModel.thirdGames()
}
