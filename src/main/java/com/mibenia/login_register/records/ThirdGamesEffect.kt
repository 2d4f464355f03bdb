/*
 * Runs the view model's thirdGames call as a suspending effect body.
 */
package com.mibenia.login_register.records

import com.mibenia.login_register.funds_details.FundsDetailsVM

internal suspend fun ThirdGamesEffect(viewModel: FundsDetailsVM) {
	viewModel.thirdGames()
}
