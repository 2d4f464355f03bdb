package com.mibenia.login_register

import androidx.compose.animation.core.w2_2
import androidx.compose.runtime.Composable
import com.mibenia.common.routes.FoundsDetailsNavKey
import com.mibenia.login_register.funds_details.FundsDetailsScreen

/**
 * Every FoundsDetailsNavKey shows the same screen, with transitionSpec and the default view model.
 */
internal class FundsDetailsRoute(
    private val transitionSpec: w2_2,
) {
    @Composable
    operator fun invoke(
        navKey: FoundsDetailsNavKey
    ) {
        FundsDetailsScreen(
            transitionSpec
        )
    }
}
