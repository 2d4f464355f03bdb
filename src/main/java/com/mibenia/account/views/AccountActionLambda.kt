package com.mibenia.account.views

import androidx.compose.animation.core.w2_2
import app.navigation.NavigationEvent

/**
 * A navigation action chosen by index. 12 opens KYC verification; every other index (the title-bar
 * backs, and the returns after a save succeeded) goes back one screen.
 */
class AccountActionLambda(
    private val navigator: w2_2,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            12 -> navigator(NavigationEvent.GoToKYCVerify)
            else -> navigator(NavigationEvent.Back)
        }
    }
}
